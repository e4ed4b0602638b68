/*
 * Holder for the fragment_infrared_not_found views: the constructor receives the root, the ad
 * layout binding, the back and premium icons and the recheck and try-Wi-Fi buttons already found,
 * and stores each in a public final field for the fragment to wire up.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import app.ads.binding.AdLayoutBinding;

/** Binding of fragment_infrared_not_found, the screen shown when the phone has no IR emitter. */
public final class FragmentInfraredNotFoundBinding {
    public final FrameLayout root;
    public final AdLayoutBinding adLayout;
    public final ImageView buttonBack;
    /**
     * Both actions are AppCompatButton rather than plain buttons, so the fields keep that type for
     * callers.
     */
    public final AppCompatButton buttonRecheck;
    public final AppCompatButton buttonTryWifi;
    public final ImageView premiumButton;

    public FragmentInfraredNotFoundBinding(FrameLayout root, AdLayoutBinding adLayout, ImageView buttonBack,
            AppCompatButton buttonRecheck, AppCompatButton buttonTryWifi, ImageView premiumButton) {
        this.root = root;
        this.adLayout = adLayout;
        this.buttonBack = buttonBack;
        this.buttonRecheck = buttonRecheck;
        this.buttonTryWifi = buttonTryWifi;
        this.premiumButton = premiumButton;
    }
}
