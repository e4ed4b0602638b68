package ads.interstitial;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvevel.universalcontrol.fragment.splash.SplashFragment;

import adload.AdLoadCallback;
import adsdk.AdLoadError;
import interstitialads.InterstitialAdLoader;

/**
 * Makes the same status updates as InterstitialLoadLogger, then notifies the splash screen and
 * logs an analytics event.
 */
public final class SplashInterstitialLoadListener extends AdLoadCallback {

    public final Activity activity;
    public final SplashAdListener listener;

    /**
     * listener must be a SplashFragment; both callbacks cast it and would throw otherwise.
     */
    public SplashInterstitialLoadListener(SplashAdListener listener, Activity context1) {
        this.listener = listener;
        this.activity = context1;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        Log.i("InterstitialAdClass", "onAdFailedToLoad    " + error.message);

        // Status is written before the splash screen is told, so it reads the new state.
        com.bumptech.glide.d_2.d = 404;
        com.bumptech.glide.d_2.b = null;

        ((SplashFragment)listener).handleErrorCode(404);


        Activity activity = this.activity;
        Log.d("Analytics09", "setAnalytics".concat("Splash_Int_Load_Failed"));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        // Analytics errors are caught and printed, so a logging failure never stops the load
        // callback.
        try {
            analytics.a.h(null, "Splash_Int_Load_Failed", bundle, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAdLoader interstitialAd = (InterstitialAdLoader) ad;
        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
        com.bumptech.glide.d_2.d = 400;
        com.bumptech.glide.d_2.b = interstitialAd;

        ((SplashFragment)listener).handleErrorCode(400);


        Activity activity = this.activity;
        Log.d("Analytics09", "setAnalytics".concat("Splash_Int_Loaded"));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        try {
            analytics.a.h(null, "Splash_Int_Loaded", bundle, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
