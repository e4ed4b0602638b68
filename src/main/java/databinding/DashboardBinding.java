/*
 * Holder for the fragment_dashboard views: the constructor receives each view already found and
 * stores it unchanged in a public final field, from the root and the ad layout binding to the
 * header and start buttons.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.binding.AdLayoutBinding;

/** Binding of fragment_dashboard. */
public final class DashboardBinding {
    public final ConstraintLayout root;
    public final AdLayoutBinding adLayout;
    /**
     * Declared as View although the constructor takes an ImageView, so callers cast before using
     * image methods.
     */
    public final View buttonFaq;
    public final TextView buttonStart;
    public final ImageView dbImg;
    public final ImageView premiumButton;
    public final ImageView settings;
    public final TextView txtFind;

    public DashboardBinding(ConstraintLayout root, AdLayoutBinding adLayout, ImageView buttonFaq, TextView buttonStart, ImageView dbImg,
            ImageView premiumButton, ImageView settings, TextView txtFind) {
        this.root = root;
        this.adLayout = adLayout;
        this.buttonFaq = buttonFaq;
        this.buttonStart = buttonStart;
        this.dbImg = dbImg;
        this.premiumButton = premiumButton;
        this.settings = settings;
        this.txtFind = txtFind;
    }
}
