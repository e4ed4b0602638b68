/*
 * Keeps, in final fields set once by the constructor, the views the category screen uses, with no
 * checks on the arguments.
 */
package app.ads.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of fragment_select_category: the ad slot, back, the Wi-Fi and IR cards and premium. */
public final class FragmentSelectCategoryBinding {
    public final ConstraintLayout rootView;
    public final AdLayoutBinding adLayout;
    public final View buttonBack;
    public final ConstraintLayout irRemoteTv;
    public final View premiumButton;
    public final ConstraintLayout remoteTv;

    public FragmentSelectCategoryBinding(ConstraintLayout rootView, AdLayoutBinding adLayout, View buttonBack,
            ConstraintLayout irRemoteTv, View premiumButton, ConstraintLayout remoteTv) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.buttonBack = buttonBack;
        this.irRemoteTv = irRemoteTv;
        this.premiumButton = premiumButton;
        this.remoteTv = remoteTv;
    }

    /**
     * Returns the rootView passed to the constructor, unchanged; it is the top view of the bound
     * layout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
