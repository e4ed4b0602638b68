package com.google.android.gms.ads;

import android.os.Bundle;

/* Stand-in for Google Mobile Ads (play-services-ads is not served): see StandIn. */
public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
