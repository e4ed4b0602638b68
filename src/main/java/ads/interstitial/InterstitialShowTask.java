package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import adcontrol.InterstitialController;
import callbacks.ResultCallback;
import interstitialads.InterstitialAdLoader;

public final class InterstitialShowTask implements Runnable {

    public final int mode;
    public final String type;
    public final Activity activity;
    public final ResultCallback resultCallback;
    public final InterstitialCallback callback;
    public final String from;

    /**
     * Tasks built here always have mode 0 and an empty from.
     */
    public InterstitialShowTask(Activity activity, InterstitialController callback, String type, ResultCallback resultCallback) {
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
        ResultCallback resultCallback = this.resultCallback;
        String type = this.type;
        Activity activity = this.activity;
        InterstitialCallback intersCallBack = this.callback;
        String from = this.from;


        // The result callback gets false before the ad is even checked, on both paths.
        resultCallback.onResult(false);
        InterstitialAdLoader interstitialAd = com.bumptech.glide.d_2.b;

        if (interstitialAd != null) {

            // The flag is raised before show() is called.
            com.bumptech.glide.d_2.c = true;
            interstitialAd.show(activity);

        } else {
            Log.i("InterstitialAdClass", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.");
            intersCallBack.onAdUnavailable(type);
        }


        // The stored ad is read again; if it was cleared meanwhile, no full-screen callback is
        // attached.
        InterstitialAdLoader adLoader = com.bumptech.glide.d_2.b;
        if (adLoader != null) {
            adLoader.setFullScreenCallback(new SplashInterstitialCallback(mode, activity, intersCallBack, from, type));
        }


    }
}
