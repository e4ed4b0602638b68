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
        screenName: String?,
        adChoice: Int,
        adsLayout: ConstraintLayout?,
        nativeAdLarge: FrameLayout?,
        nativeAdLargePlaceholder: ConstraintLayout?,
        nativeAd: FrameLayout?,
        nativeAdPlaceholder: ConstraintLayout?,
        banner: FrameLayout?,
        bannerPlaceholder: ConstraintLayout?,
        bannerAdId: String?,
        nativeAdId: String?,
        ctaHeight: Int,
        ctaSize: Int,
        adClickable: Boolean,
        textColor: String?,
        buttonColor: String?,
        showAdLoading: Boolean,
        adRefresh: Int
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
        when (adChoice) {
            // Ids 1 and 2 use the banner pair. Id 3 uses nativeAdLarge with nativeAdLargePlaceholder
            // and sets multiple. Only id 2 passes top as false. Any other adChoice does nothing.
            1, 2, 3 -> {
                val container = if (adChoice == 3) nativeAdLarge else banner
                val layout = if (adChoice == 3) nativeAdLargePlaceholder else bannerPlaceholder
                val top = adChoice != 2
                val multiple = adChoice == 3
                val adLoader = AdManager()
                adLoader.loadBannerAd(
                    activity!!,
                    container!!,
                    bannerAdId,
                    layout!!,
                    top,
                    screenName,
                    multiple,
                    showAdLoading,
                    adRefresh
                )
            }

            4, 5 -> {
                // Id 4 uses nativeAd with nativeAdPlaceholder and top false. Id 5 uses
                // nativeAdLarge with nativeAdLargePlaceholder and top true.
                val container = if (adChoice == 4) nativeAd else nativeAdLarge
                val layout = if (adChoice == 4) nativeAdPlaceholder else nativeAdLargePlaceholder
                val top = adChoice != 4
                val adLoader = AdManager()
                // A null activity throws here. This is outside the try, so the caller receives the
                // exception.
                activity!!
                // Exceptions inside the try are only logged, and adsLayout is then left as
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
                            // If the app is purchased or nativeAdId is blank, this block is
                            // skipped and the native container is hidden below.
                            if (!prefHelper.getAppPurchased() && !nativeAdId.isNullOrBlank()) {
                                if (showAdLoading) {
                                    container!!.setVisibility(View.VISIBLE)
                                }
                                // screenName must not be null. It is the key into the placement
                                // map.
                                Log.d("NativeAds", "load 111 " + screenName!!)
                                val placementMap =
                                    AdManager.buildAdPlacements(activity, ctaHeight)
                                Log.d("NativeAds", "load 222 $screenName")
                                // If screenName has no placement, nothing loads and the method
                                // still returns without hiding the container.
                                val placement = placementMap[screenName] as Pair<*, *>?
                                if (placement != null) {
                                    adLoader.loadNativeAd(
                                        screenName,
                                        activity,
                                        adsLayout!!,
                                        nativeAdId,
                                        container!!,
                                        layout!!,
                                        placement.first as NativeAd?,
                                        (placement.second as Number).toInt(),
                                        top,
                                        ctaSize,
                                        adRefresh,
                                        adClickable,
                                        textColor!!,
                                        buttonColor!!,
                                        NativeAdAssigner(screenName, showAdLoading)
                                    )
                                }
                                // Returning here skips the hide below.
                                return
                            }
                        }
                    }
                    // Reached only when there is no usable network, the app is purchased, or
                    // nativeAdId is blank. adsLayout must not be null on these paths.
                    adsLayout!!.setVisibility(View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
