/*
 * An abstract ad whose asset getters the app reads. Here destroy does nothing, unlike the SDK,
 * where it releases the ad's resources. standIn builds a local ad that has no counterpart in the
 * SDK.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

/* Stand-in for Google Mobile Ads (play-services-ads is not served): see StandIn. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract MediaContent getMediaContent();

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** The plain ad the stand-in serves when -Dads.fill=true: its text names the ad unit. */
    public static NativeAd standIn(String adUnitId) {
        VideoController controller = new VideoController();
        Drawable image = new ColorDrawable(Color.parseColor("#90CAF9"));
        return new NativeAd() {
            public String getHeadline() { return "Test ad: " + adUnitId; }
            public String getBody() { return "Stand-in native ad for " + adUnitId; }
            public String getCallToAction() { return "Open"; }
            public Image getIcon() {
                return new Image() {
                    public Drawable getDrawable() { return new ColorDrawable(Color.parseColor("#FFB74D")); }
                };
            }
            public String getPrice() { return null; }
            public String getStore() { return null; }
            public String getAdvertiser() { return "Stand-in advertiser"; }
            public Double getStarRating() { return null; }
            public MediaContent getMediaContent() {
                return new MediaContent() {
                    public VideoController getVideoController() { return controller; }
                    public Drawable getMainImage() { return image; }
                };
            }
        };
    }
}
