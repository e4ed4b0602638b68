/*
 * Holds the views of one full-screen native ad page in final fields that the constructor sets
 * once; nothing here inflates or looks up views.
 */
package app.ads.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of a full-screen native ad page (fragment_four, fragment_five). */
public final class AdBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adsLayout;
    public final FrameLayout nativeAd;
    public final ConstraintLayout nativeAdLoading;
    /**
     * Stored exactly as passed in; no code here reads it or checks its range.
     */
    public final int kind;

    public AdBinding(ConstraintLayout root, ConstraintLayout adsLayout, FrameLayout nativeAd, ConstraintLayout nativeAdLoading, int kind) {
        this.root = root;
        this.adsLayout = adsLayout;
        this.nativeAd = nativeAd;
        this.nativeAdLoading = nativeAdLoading;
        this.kind = kind;
    }
}
