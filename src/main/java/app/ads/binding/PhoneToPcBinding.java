/*
 * Holds the phone-to-PC toolbar's back, premium and settings buttons, its title and its
 * RelativeLayout root, each final and set once by the constructor with no checks, so a null
 * argument gives a null field.
 */
package app.ads.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of fragment_phone_to_pc's toolbar. */
public final class PhoneToPcBinding {
    public final RelativeLayout root;
    public final ImageView bacKButton;
    public final ImageView premiumButton;
    public final ImageView settings;
    public final TextView txtToolbarTitle;

    public PhoneToPcBinding(RelativeLayout root, ImageView bacKButton, ImageView premiumButton, ImageView settings, TextView txtToolbarTitle) {
        this.root = root;
        this.bacKButton = bacKButton;
        this.premiumButton = premiumButton;
        this.settings = settings;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
