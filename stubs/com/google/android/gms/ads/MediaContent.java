package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/* Stand-in for Google Mobile Ads (play-services-ads is not served): see StandIn. */
public interface MediaContent {
    VideoController getVideoController();

    Drawable getMainImage();
}
