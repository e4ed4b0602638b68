/*
 * Ignores the request; loads succeed only with ads.fill set.
 */
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/* Stand-in for Google Mobile Ads (play-services-ads is not served): see StandIn. */
public abstract class AppOpenAd extends FullScreenAd {
    protected AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        load(context, new AppOpenAd(adUnitId) {
        }, callback);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
