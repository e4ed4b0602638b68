/*
 * Runs, as a Runnable, one attempt to show the interstitial held in InterstitialState on the given
 * activity. It first reports false to resultCallback. If an ad is stored, it marks one as showing
 * and shows it; otherwise it logs and reports onAdUnavailable with the type. When an ad is still
 * stored afterwards, it attaches a SplashInterstitialCallback to handle dismissal, failure and
 * impression.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialShowTask implements Runnable {

    public final int mode;
    public final String type;
    public final Activity activity;
    public final Function1<Boolean, Unit> resultCallback;
    public final InterstitialCallback callback;
    public final String from;

    public InterstitialShowTask(Activity activity, InterstitialCallback callback, String type, Function1<Boolean, Unit> resultCallback) {
        // Only activity, callback, type and resultCallback come from the caller; mode is fixed at
        // 0 here.
        this.mode = 0;
        this.type = type;
        this.activity = activity;
        this.callback = callback;
        this.from = "";
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {

        int mode = this.mode;
        Function1<Boolean, Unit> resultCallback = this.resultCallback;
        String type = this.type;
        Activity activity = this.activity;
        InterstitialCallback intersCallBack = this.callback;
        String from = this.from;


        // resultCallback receives false before the ad is even checked, whichever branch follows.
        resultCallback.invoke(false);
        InterstitialAd interstitialAd = InterstitialState.ad;

        if (interstitialAd != null) {

            // The flag is set before show(), so other code sees a show in progress at once.
            InterstitialState.showing = true;
            interstitialAd.show(activity);

        } else {
            Log.i("InterstitialAdClass", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.");
            intersCallBack.onAdUnavailable(type);
        }


        // The ad is read again here, and the full-screen callback is attached only when an ad is
        // stored.
        InterstitialAd adLoader = InterstitialState.ad;
        if (adLoader != null) {
            adLoader.setFullScreenContentCallback(new SplashInterstitialCallback(mode, activity, intersCallBack, from, type));
        }


    }
}
