/*
 * Holder for views of the fragment_cast layout: the constructor receives the root and child views
 * already found and keeps the root, the ad layout binding and the three header views in public
 * final fields; the other view arguments are accepted but not kept.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.binding.AdLayoutBinding;

/** Binding of fragment_cast, the screen-cast screen. */
public final class CastBinding {
    /**
     * Typed as View although a RelativeLayout is passed in, so callers cast when they need layout
     * methods.
     */
    public final View rootView;
    public final AdLayoutBinding adLayout;
    public final ImageView bacKButton;
    public final ImageView premiumButton;
    public final TextView txtToolbarTitle;

    public CastBinding(RelativeLayout root, AdLayoutBinding adLayout, ConstraintLayout adsLayout, ImageView bacKButton,
            TextView point03, ImageView premiumButton, TextView textDesc1, TextView textDesc2, TextView textDesc3,
            TextView txtToolbarTitle) {
        this.rootView = root;
        this.adLayout = adLayout;
        this.bacKButton = bacKButton;
        this.premiumButton = premiumButton;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
