/*
 * Reacts to the full-screen lifecycle of a shown interstitial. Dismissal and failure to show both
 * clear the stored ad and the showing flag, record lastShown and set AdsInitializer.state to 1.
 * After either one, a splash ad logs an analytics event, while any other ad starts a new load
 * through AppHelper. A failed show also reports onAdUnavailable. An impression reports onAdReady
 * 100 ms later on the main thread, and showing content sets the showing flag and, for splash,
 * splashShown.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvevel.universalcontrol.R;

import java.util.Objects;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.firebase.helper.AppHelper;
import ads.AdsInitializer;
import app.ads.AdPreferences;

public final class SplashInterstitialCallback extends FullScreenContentCallback {

    public final int mode;
    public final String from;
    public final InterstitialCallback callback;
    public final String adType; // "splash" marks the splash-screen ad
    public final Activity activity;

    /**
     * The parameter order is adType before from, so callers must pass them in that order.
     */
    public SplashInterstitialCallback(int mode, Activity activity, InterstitialCallback callback, String adType, String from) {
        this.adType = adType;
        this.activity = activity;
        this.callback = callback;
        this.mode = mode;
        this.from = from;
    }

    @Override
    public void onAdClicked() {
        Log.i("InterstitialAdClass", "loadInterstitialAdmob:onAdClicked");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialState.ad = null;    // Called when ad is dismissed
        InterstitialState.showing = false;


        // elapsedRealtime counts from boot, including sleep, so gaps measured from lastShown
        // ignore wall-clock changes.
        InterstitialState.lastShown = SystemClock.elapsedRealtime(); // save the timestamp for showing of the ad.
        AdsInitializer.state = 1;


        // Objects.equals accepts a null adType; a null value takes the else branch and reloads.
        if (Objects.equals(adType, "splash")) {
            // if int of splash completed
            Log.d("Analytics09", "setAnalytics".concat("Splash_Int_Close"));
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            // Analytics errors are caught and printed, so they cannot stop the dismissal handling.
            try {
                analytics.logEvent("Splash_Int_Close", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            // AdPreferences is created on first need; its prefs stay unset when activity is null.
            if (AdPreferences.instance == null) {
                AdPreferences newPrefs = new AdPreferences();
                if (activity != null) {
                    newPrefs.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
                }
                AdPreferences.instance = newPrefs;
            }
            AdPreferences  adPrefs = AdPreferences.instance;
            // A non-splash close immediately loads the next interstitial, passing the preference
            // value from getTimeBaseInterstitial.
            AppHelper.loadInterstitialAd(activity, adPrefs.getTimeBaseInterstitial());
        }


        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was dismissed.");

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        InterstitialState.ad = null;
        InterstitialState.showing = false;
        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad failed to show 11.");

        // Unlike dismissal, a failed show tells the caller, keyed by from, that no ad is
        // available.
        callback.onAdUnavailable(from);


        // A failed show still updates lastShown, so any timing based on it treats the failure like
        // a completed show.
        InterstitialState.lastShown = SystemClock.elapsedRealtime(); // save the timestamp for showing of the ad.
        AdsInitializer.state = 1;


        if (Objects.equals(adType, "splash")) {
            Log.d("Analytics09", "setAnalytics".concat("Splash_Int_Failed"));
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            try {
                analytics.logEvent("Splash_Int_Failed", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            // This is the same on-demand AdPreferences setup as on dismissal, so a reload is
            // attempted after a failure too.
            if (AdPreferences.instance == null) {
                AdPreferences newPrefs = new AdPreferences();
                if (activity != null) {
                    newPrefs.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
                }
                AdPreferences.instance = newPrefs;
            }
            AdPreferences  adPrefs = AdPreferences.instance;
            AppHelper.loadInterstitialAd(activity, adPrefs.getTimeBaseInterstitial());
        }
    }

    @Override
    public void onAdImpression() {
        // Posting to the main looper with a 100 ms delay runs onAdReady on the UI thread, after
        // this impression callback has returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> callback.onAdReady(from), 100);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only the splash ad sets splashShown and logs a show event.
        if (Objects.equals(adType, "splash")) {
            // user is going to view the ad
            InterstitialState.splashShown = true;

            Log.d("Analytics09", "setAnalytics".concat("Splash_Int_Show"));
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            try {
                analytics.logEvent("Splash_Int_Show", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The showing flag is set for every ad type, not only for splash.
        InterstitialState.showing = true;
        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad showed fullscreen content.");
    }
}
