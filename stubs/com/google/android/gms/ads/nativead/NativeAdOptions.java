package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/* Stand-in for Google Mobile Ads (play-services-ads is not served): see StandIn. */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setVideoOptions(VideoOptions options) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
