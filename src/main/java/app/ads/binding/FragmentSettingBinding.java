/*
 * Holds the settings screen's views in final fields set once by the constructor. The constructor
 * receives every view of the layout, including the row icons and text, but keeps only the root,
 * the ad binding, the nine row containers, the premium button and the switch.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of fragment_setting: the settings rows, the premium button and the vibrate switch. */
public final class FragmentSettingBinding {
    public final ConstraintLayout root;
    public final AdLayoutBinding adLayout;
    public final View itemFeedBack;
    public final View itemHowToUse;
    public final View itemLanguage;
    /**
     * From here down to itemVibrate the rows are declared as Object even though each argument is a
     * ConstraintLayout, so code using them must cast to View before calling view methods; the
     * three rows above are already typed View.
     */
    public final Object itemMoreApps;
    public final Object itemPrivacyPolicy;
    public final Object itemRateUs;
    public final Object itemShareApp;
    public final Object itemUpdate;
    public final Object itemVibrate;
    public final ImageView premiumButton;
    /**
     * Holds the SwitchCompat argument but is declared Object; it must be cast back to SwitchCompat
     * to read or set its checked state.
     */
    public final Object vibrateSwitch;

    public FragmentSettingBinding(ConstraintLayout root, AdLayoutBinding adLayout, ImageView feedImg, ImageView howToUseImg,
            ConstraintLayout itemFeedBack, ConstraintLayout itemHowToUse, ConstraintLayout itemLanguage, ConstraintLayout itemMoreApps,
            ConstraintLayout itemPrivacyPolicy, ConstraintLayout itemRateUs, ConstraintLayout itemShareApp, ConstraintLayout itemUpdate,
            ConstraintLayout itemVibrate, ImageView langImg, ConstraintLayout mAdLayout, ImageView moreAppImg, ImageView premiumButton,
            ImageView privacyImg, ImageView rateImg, ImageView shareImg, TextView txt, ImageView updateImg, SwitchCompat vibrateSwitch) {
        this.root = root;
        this.adLayout = adLayout;
        this.itemFeedBack = itemFeedBack;
        this.itemHowToUse = itemHowToUse;
        this.itemLanguage = itemLanguage;
        this.itemMoreApps = itemMoreApps;
        this.itemPrivacyPolicy = itemPrivacyPolicy;
        this.itemRateUs = itemRateUs;
        this.itemShareApp = itemShareApp;
        this.itemUpdate = itemUpdate;
        this.itemVibrate = itemVibrate;
        this.premiumButton = premiumButton;
        this.vibrateSwitch = vibrateSwitch;
    }
}
