package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads (play-services-ads is not served here). Every load answers on the
 * main looper a moment later, as a network answer would: no fill by default; with -Dads.fill=true a plain ad that names its ad unit.
 */
final class StandIn {
    private StandIn() {
    }

    static boolean fill() {
        return Boolean.getBoolean("ads.fill");
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, 300);
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
