/*
 * Holds the onboarding screen's root and its ViewPager2, both final and set once by the
 * constructor.
 */
package app.ads.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of fragment_on_board: the onboarding pager. */
public final class OnBoardBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;

    public OnBoardBinding(ConstraintLayout root, ViewPager2 viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }
}
