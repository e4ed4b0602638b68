package ads.interstitial;

import android.util.Log;

import adload.AdLoadCallback;
import adsdk.AdLoadError;
import interstitialads.InterstitialAdLoader;

public final class InterstitialLoadLogger extends AdLoadCallback {
    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        Log.i("InterstitialAdClass", "onAdFailedToLoad    " + error.message);

        // load status: 404 = failed, 400 = loaded
        com.bumptech.glide.d_2.d = 404;
        // Clearing the stored ad means a later show request finds null and reports the ad as
        // unavailable.
        com.bumptech.glide.d_2.b = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // Throws ClassCastException if the SDK passes any other type.
        InterstitialAdLoader interstitialAd = (InterstitialAdLoader) ad;
        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
        com.bumptech.glide.d_2.d = 400;
        com.bumptech.glide.d_2.b = interstitialAd;
    }
}
