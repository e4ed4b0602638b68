package ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.binding.AdContainerBinding
import app.ads.binding.AdLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.zalvevel.universalcontrol.R
import app.ads.AdPreferences

object NativeAdLoaderHelper {

    /**
     * Needs a non-null binding and prefs. If binding is null, the cast to FrameLayout throws
     * before any load starts.
     */
    @JvmStatic
    fun loadSplashBannerAd(
        activity: Activity?,
        prefHelper: AdPreferences,
        binding: AdLayoutBinding?
    ) {
        val adLoader = AdManager()
        val container = (binding?.innerBinding as AdLayoutBinding?)?.adFrame as FrameLayout
        val prefs = prefHelper.prefs
        adLoader.loadBannerAd(
            activity!!,
            container,
            prefs!!.getString("splashBannerAd", ""),
            ((binding!!.innerBinding as AdLayoutBinding).innerBinding as AdContainerBinding).root,
            true,
            "Splash",
            false,
            prefs.getBoolean("splashShowAdLoading", false),
            0
        )
    }

    @JvmStatic
    fun loadNativeAd(
        activity: Activity?,
        showMedia: String?,
        adId: Int,
        nativeAdContainer: ConstraintLayout?,
        bannerAdContainer: FrameLayout?,
        nativeAdLayout: ConstraintLayout?,
        bannerAdLayout: FrameLayout?,
        nativeAdTopContainer: ConstraintLayout?,
        bannerAdTopLayout: FrameLayout?,
        bannerAdTopContainer: ConstraintLayout?,
        bannerAdId: String?,
        nativeAdFrame: String?,
        showAdMob: Int,
        nativeAdStyle: Int,
        showPlaceholder: Boolean,
        nativeAdLoading: String?,
        bannerAdLoading: String?,
        isInsideFragment: Boolean,
        scrollPosition: Int
    ) {
        // Creates the preferences holder on first use. With a null activity, its prefs stay null.
        if (AdPreferences.instance == null) {
            val newPrefs = AdPreferences()
            if (activity != null) {
                newPrefs.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0)
            }
            AdPreferences.instance = newPrefs
        }

        // 1-3 load a banner ad, 4-5 load a native ad
        when (adId) {
            // Ids 1 and 2 use the top banner pair. Id 3 uses bannerAdContainer with nativeAdLayout
            // and sets multiple. Only id 2 passes top as false. Any other adId does nothing.
            1, 2, 3 -> {
                val container = if (adId == 3) bannerAdContainer else bannerAdTopLayout
                val layout = if (adId == 3) nativeAdLayout else bannerAdTopContainer
                val top = adId != 2
                val multiple = adId == 3
                val adLoader = AdManager()
                adLoader.loadBannerAd(
                    activity!!,
                    container!!,
                    bannerAdId,
                    layout!!,
                    top,
                    showMedia,
                    multiple,
                    isInsideFragment,
                    scrollPosition
                )
            }

            4, 5 -> {
                // Id 4 uses bannerAdLayout with nativeAdTopContainer and top false. Id 5 uses
                // bannerAdContainer with nativeAdLayout and top true.
                val container = if (adId == 4) bannerAdLayout else bannerAdContainer
                val layout = if (adId == 4) nativeAdTopContainer else nativeAdLayout
                val top = adId != 4
                val adLoader = AdManager()
                // A null activity throws here. This is outside the try, so the caller receives the
                // exception.
                activity!!
                // Exceptions inside the try are only logged, and nativeAdContainer is then left as
                // it was.
                try {
                    val wifi =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val net = wifi.activeNetwork
                    if (net != null) {
                        val connected = wifi.getNetworkCapabilities(net)
                        if (connected != null && (connected.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) || connected.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ))
                        ) {
                            if (AdPreferences.instance == null) {
                                val newPrefs = AdPreferences()
                                newPrefs.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0)
                                AdPreferences.instance = newPrefs
                            }
                            val prefHelper = AdPreferences.instance!!
                            // If the app is purchased or nativeAdFrame is blank, this block is
                            // skipped and the native container is hidden below.
                            if (!prefHelper.getAppPurchased() && !nativeAdFrame.isNullOrBlank()) {
                                if (isInsideFragment) {
                                    container!!.setVisibility(View.VISIBLE)
                                }
                                // showMedia must not be null. It is the key into the placement
                                // map.
                                Log.d("NativeAds", "load 111 " + showMedia!!)
                                val placementMap =
                                    AdManager.buildAdPlacements(activity, showAdMob)
                                Log.d("NativeAds", "load 222 $showMedia")
                                // If showMedia has no placement, nothing loads and the method
                                // still returns without hiding the container.
                                val placement = placementMap[showMedia] as Pair<*, *>?
                                if (placement != null) {
                                    adLoader.loadNativeAd(
                                        showMedia,
                                        activity,
                                        nativeAdContainer!!,
                                        nativeAdFrame,
                                        container!!,
                                        layout!!,
                                        placement.first as NativeAd?,
                                        (placement.second as Number).toInt(),
                                        top,
                                        nativeAdStyle,
                                        scrollPosition,
                                        showPlaceholder,
                                        nativeAdLoading!!,
                                        bannerAdLoading!!,
                                        NativeAdAssigner(showMedia, isInsideFragment)
                                    )
                                }
                                // Returning here skips the hide below.
                                return
                            }
                        }
                    }
                    // Reached only when there is no usable network, the app is purchased, or
                    // nativeAdFrame is blank. nativeAdContainer must not be null on these paths.
                    nativeAdContainer!!.setVisibility(View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
