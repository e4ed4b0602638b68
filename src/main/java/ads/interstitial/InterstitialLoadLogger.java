/*
 * Records the result of an interstitial load in the shared InterstitialState. A failure stores
 * code 404 and clears the ad; a success stores 400 with the loaded ad. Both outcomes are logged.
 */
package ads.interstitial;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadLogger extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("InterstitialAdClass", "onAdFailedToLoad    " + error.getMessage());

        // load status: 404 = failed, 400 = loaded
        InterstitialState.status = 404;
        // With the ad cleared, a later InterstitialShowTask takes its unavailable branch instead
        // of showing.
        InterstitialState.ad = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAd interstitialAd = ad;
        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
        InterstitialState.status = 400;
        // This stored ad is the one InterstitialShowTask shows next.
        InterstitialState.ad = interstitialAd;
    }
}
