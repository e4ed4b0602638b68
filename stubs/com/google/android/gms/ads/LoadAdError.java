package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads (play-services-ads is not served): see StandIn. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
