package com.google.ads.mediation.admob;

/* Stand-in for Google Mobile Ads (play-services-ads is not served): the adapter class that names network extras. */
public final class AdMobAdapter {
}
