/*
 * Every setter ignores its value; build returns empty options.
 */
package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads (play-services-ads is not served): see StandIn. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public Builder setClickToExpandRequested(boolean requested) {
            return this;
        }

        public Builder setCustomControlsRequested(boolean requested) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
