/*
 * Starts ads on the splash fragment it was built with when a consent form is dismissed. An error
 * passed to the callback triggers startAds, and, checked separately, so does a consent state that
 * allows ad requests.
 */
package app.splash;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.zalvevel.universalcontrol.fragment.splash.SplashFragment;

import checks.NullChecks;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashFragment fragment;

    public final ConsentInformation consentInformation;

    public ConsentDismissListener(SplashFragment splashFragment, ConsentInformation consentInformation) {
        this.fragment = splashFragment;
        this.consentInformation = consentInformation;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashFragment splashFragment = this.fragment;
        NullChecks.checkNotNullParameter(splashFragment, "this$0");
        ConsentInformation consentInformation = this.consentInformation;
        NullChecks.checkNotNullParameter(consentInformation, "$consentInformation");
        // The two checks are separate, so a dismissal that carries an error while ads can also be
        // requested reaches startAds through both branches.
        if (formError != null) {
            splashFragment.startAds();
        }
        if (consentInformation.canRequestAds()) {
            splashFragment.startAds();
        }
    }
}
