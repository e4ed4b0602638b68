package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (play-services-ads is not served): the part interstitial and
 * app-open ads share. A full-screen ad "shows" by calling the shown, impression and dismissed
 * callbacks in turn on the main looper.
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void show(Activity activity) {
        StandIn.post(() -> {
            FullScreenContentCallback shown = callback;
            if (shown != null) {
                shown.onAdShowedFullScreenContent();
                shown.onAdImpression();
                shown.onAdDismissedFullScreenContent();
            }
        });
    }

    protected static <T extends FullScreenAd> void load(Context context, T ad, AdLoadCallback<T> callback) {
        StandIn.post(() -> {
            if (StandIn.fill()) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(StandIn.noFill());
            }
        });
    }
}
