/*
 * Handles the load result for the splash interstitial. It records the result in InterstitialState
 * the same way InterstitialLoadLogger does, then forwards the code to the listener: 404 on
 * failure, 400 on success. Finally it logs a Firebase Analytics event for the outcome. Because the
 * state is written before the listener runs, the listener can read InterstitialState.ad right
 * away.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashInterstitialLoadListener extends InterstitialAdLoadCallback {

    public final Activity activity;
    public final InterstitialLoadCallback listener;

    /**
     * The listener hears the load's result code.
     */
    public SplashInterstitialLoadListener(InterstitialLoadCallback listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("InterstitialAdClass", "onAdFailedToLoad    " + error.getMessage());

        InterstitialState.status = 404;
        InterstitialState.ad = null;

        // The listener gets 404 after the ad has been cleared, so a show attempted from it reports
        // the ad as unavailable.
        listener.handleErrorCode(404);


        Activity activity = this.activity;
        Log.d("Analytics09", "setAnalytics".concat("Splash_Int_Load_Failed"));
        // Analytics uses the stored activity, and any exception from logEvent is caught and
        // printed.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        try {
            analytics.logEvent("Splash_Int_Load_Failed", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAd interstitialAd = ad;
        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
        InterstitialState.status = 400;
        InterstitialState.ad = interstitialAd;

        // Here 400 means the ad is already stored and can be shown from within the listener.
        listener.handleErrorCode(400);


        Activity activity = this.activity;
        Log.d("Analytics09", "setAnalytics".concat("Splash_Int_Loaded"));
        // As in the failure path, a logEvent exception is caught so it cannot undo the stored
        // result.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        try {
            analytics.logEvent("Splash_Int_Loaded", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
