/*
 * Without a listener loadAd does nothing here, unlike Google's view; with one, it fails after 300
 * ms by default or shows a plain label when ads.fill is true.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/* Stand-in for Google Mobile Ads (play-services-ads is not served): see StandIn. */
public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            if (adListener == null) {
                return;
            }
            if (StandIn.fill()) {
                removeAllViews();
                TextView label = new TextView(getContext());
                label.setText("Test banner: " + adUnitId);
                label.setGravity(Gravity.CENTER);
                label.setBackgroundColor(Color.parseColor("#FFE082"));
                label.setTextColor(Color.BLACK);
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(StandIn.noFill());
            }
        });
    }

    public void destroy() {
    }
}
