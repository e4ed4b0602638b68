/*
 * Holder for the fragment_remote_controller views: the constructor stores the root, the back
 * button, the title text and the ViewPager2 that pages between remote layouts, each in a public
 * final field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of fragment_remote_controller. */
public final class RemoteControllerBinding {
    public final ConstraintLayout root;
    /**
     * Widened to View, so the ImageView passed in needs a cast before image methods are used.
     */
    public final View backButton;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    public RemoteControllerBinding(ConstraintLayout root, ImageView backButton, TextView titleText, ViewPager2 viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
