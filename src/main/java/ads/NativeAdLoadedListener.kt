/*
 * Handles a loaded native ad. It hides the loading view and passes the ad to the NativeAdAssigner.
 * It then inflates layoutId as a NativeAdView, fills it through AdManager.populateNativeAdView
 * with the stored style options, and replaces whatever frameLayout held. The constructor takes
 * every value the callback needs, since the loader calls it with only the ad.
 */
package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadedListener(
    val adLoadingView: View,
    val onNativeAdLoaded: NativeAdAssigner,
    val activity: Activity,
    val layoutId: Int,
    val adLoader: AdManager,
    val showMedia: Boolean,
    val adStyle: Int,
    val showAdLoading: Boolean,
    val ctaTextColor: String,
    val ctaBtnColor: String,
    val frameLayout: FrameLayout,
    val mode: Int
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(mp: NativeAd) {
        // Both branches run the same steps, so either mode value gives the same result.
        when (mode) {
            0 -> {
                adLoadingView.setVisibility(View.GONE)
                onNativeAdLoaded.invoke(mp)
                // Inflated with no parent; the layout's root must be a NativeAdView, or the cast
                // throws ClassCastException.
                val adView = activity.getLayoutInflater().inflate(layoutId, null) as NativeAdView
                AdManager.populateNativeAdView(
                    mp,
                    adView,
                    showMedia,
                    adStyle,
                    showAdLoading,
                    ctaTextColor,
                    ctaBtnColor
                )
                // Clearing first means that a later load, such as a refresh, replaces the previous
                // ad view instead of stacking another one.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }

            else -> {
                adLoadingView.setVisibility(View.GONE)
                onNativeAdLoaded.invoke(mp)
                val adView = activity.getLayoutInflater().inflate(layoutId, null) as NativeAdView
                AdManager.populateNativeAdView(
                    mp,
                    adView,
                    showMedia,
                    adStyle,
                    showAdLoading,
                    ctaTextColor,
                    ctaBtnColor
                )
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
        }
    }
}
