/*
 * Loads Google Mobile Ads banners and native ads into caller-supplied containers, and decides
 * whether an interstitial may be shown. Banners and native ads are cached per screen key in
 * companion fields that every AdManager instance shares. Banner loads go through loadBannerAd to
 * loadBanner, which reuses a cached banner or requests a new one according to a show counter.
 * Native loads go through loadNativeAd to requestNativeAd or populateNativeAdView according to a
 * refresh counter. Interstitials go from showInterstitialWithFragment through a LiveData event to
 * showInterstitialAd's gates, ending in InterstitialState.show or onAdUnavailable. Most of this
 * work touches views, so calls belong on the main thread.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.datastore.CancelOrCallbackAction
import app.ads.AdPreferences
import app.ads.config.OneShotEvent
import app.firebase.helper.AppHelper.Companion.getAdPrefs
import ads.interstitial.InterstitialState

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import com.zalvevel.universalcontrol.R

/**
 * Only the three load methods are instance members. Every cache, counter and helper lives in the
 * companion, so it is shared by all instances for the life of the process.
 */
class AdManager {
    /**
     * Each screen key used by the load methods maps by hand onto one field below. Adding a screen
     * means adding its field and its branch in loadBannerAd, getShowCount, getRefreshCount and
     * both increment blocks in loadBanner and loadNativeAd.
     */
    companion object {

        /**
         * Per-screen banner show counters start at 1. loadBanner reads them through getShowCount
         * and bumps one each time it replaces a cached banner with a fresh load, so they count
         * reloads, not impressions.
         */
        var irNotFoundShowCount = 1
        var settingsShowCount = 1
        var searchDeviceShowCount = 1
        var selectDeviceShowCount = 1
        var brandCatShowCount = 1
        var selectCastShowCount = 1
        var castingScreenShowCount = 1
        var listItemsShowCount = 1
        var imageViewShowCount = 1
        var videoViewShowCount = 1
        var audioViewShowCount = 1
        /**
         * Cached native ads per screen, exposed as static fields for Java callers. Nothing in this
         * class assigns them; buildAdPlacements reads them to pair each one with a layout id.
         */
        @JvmField
        var dashboardTopNativeAd: NativeAd? = null
        @JvmField
        var checkingIrNativeAd: NativeAd? = null
        @JvmField
        var infraredCheckNativeAd: NativeAd? = null
        @JvmField
        var irNotFoundNativeAd: NativeAd? = null
        @JvmField
        var settingsNativeAd: NativeAd? = null
        @JvmField
        var languageNativeAd: NativeAd? = null
        @JvmField
        var onBoardOneNativeAd: NativeAd? = null
        @JvmField
        var onBoardThreeNativeAd: NativeAd? = null
        @JvmField
        var onBoardTwoNativeAd: NativeAd? = null
        @JvmField
        var onBoardFullOneNativeAd: NativeAd? = null
        @JvmField
        var onBoardFullTwoNativeAd: NativeAd? = null
        @JvmField
        var selectDeviceNativeAd: NativeAd? = null
        @JvmField
        var searchDeviceNativeAd: NativeAd? = null
        @JvmField
        var brandCatNativeAd: NativeAd? = null
        @JvmField
        var selectCastNativeAd: NativeAd? = null
        @JvmField
        var castingScreenNativeAd: NativeAd? = null
        @JvmField
        var listItemsNativeAd: NativeAd? = null
        @JvmField
        var imageViewNativeAd: NativeAd? = null
        @JvmField
        var videoViewNativeAd: NativeAd? = null
        @JvmField
        var audioViewNativeAd: NativeAd? = null

        /**
         * Cached banners per screen. loadBannerAd passes the current value of the matching field
         * to loadBanner, where a non-null banner may be reattached instead of loading a new one.
         * Nothing in this class assigns them.
         */
        @JvmField
        var splashBanner: AdView? = null
        @JvmField
        var languageBanner: AdView? = null
        @JvmField
        var onBoardOneBanner: AdView? = null
        @JvmField
        var onBoardTwoBanner: AdView? = null
        @JvmField
        var onBoardThreeBanner: AdView? = null
        @JvmField
        var dashboardTopBanner: AdView? = null
        @JvmField
        var checkingIrBanner: AdView? = null
        @JvmField
        var infraredCheckBanner: AdView? = null
        @JvmField
        var irNotFoundBanner: AdView? = null
        @JvmField
        var settingsBanner: AdView? = null
        @JvmField
        var searchDeviceBanner: AdView? = null
        @JvmField
        var selectDeviceBanner: AdView? = null
        @JvmField
        var brandCatBanner: AdView? = null
        @JvmField
        var selectCastBanner: AdView? = null
        @JvmField
        var castingScreenBanner: AdView? = null
        @JvmField
        var listItemsBanner: AdView? = null
        @JvmField
        var imageViewBanner: AdView? = null
        @JvmField
        var videoViewBanner: AdView? = null
        @JvmField
        var audioViewBanner: AdView? = null

        /**
         * More show counters, following the same rules. No show counter exists for "Splash" or the
         * two ONBOARD_FULL keys, so getShowCount returns 0 for those keys.
         */
        var languageShowCount = 1
        var onBoardOneShowCount = 1
        var onBoardTwoShowCount = 1
        var onBoardThreeShowCount = 1
        var dashboardTopShowCount = 1
        var checkingIrShowCount = 1
        var infraredCheckShowCount = 1

        /**
         * Wires a click on view to an interstitial flow bound to the activity's most recent
         * fragment. function is observed through the LiveData and runs only once the click flow
         * posts a true event. If the activity is not a FragmentActivity or has no fragments, no
         * listener is set and function never runs. Reading viewLifecycleOwner when the fragment
         * has no view throws IllegalStateException, which lands in the catch.
         */
        @JvmStatic
        fun setupFragmentClick(
            view: View,
            activity: Activity,
            lambda: CancelOrCallbackAction,
            function: () -> Unit
        ) {
            try {
                // lastOrNull picks the last entry of the support FragmentManager's fragment list,
                // or null when it is empty.
                val fragment: Fragment? =
                    (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.let {
                        it.lastOrNull()
                    }

                if (fragment != null) {
                    // The LiveData starts with a false event, so the action runs only once a click
                    // sets a true one.
                    val oneShotEvent: MutableLiveData<OneShotEvent> = MutableLiveData(OneShotEvent(false))

                    // Observing through the fragment's viewLifecycleOwner means LiveData drops the
                    // observer when that view is destroyed. After that point, a later true event
                    // can no longer run function.
                    oneShotEvent.observe(fragment.viewLifecycleOwner, LiveDataObserver(function, 0))

                    // The listener gets the same event object the observer watches, so it is the
                    // only route by which function can be triggered.
                    view.setOnClickListener(
                        DialogClickListener(
                            activity,
                            lambda,
                            oneShotEvent,
                            0
                        )
                    )
                }
            } catch (e: java.lang.Exception) {
                // If wiring fails, the action runs at once with no ad, so the caller's flow still
                // goes ahead.
                function()
                e.printStackTrace()
            }
        }

        /**
         * Per-screen native refresh counters start at 1. loadNativeAd bumps one each time it
         * requests a replacement for a cached native ad. Unlike the show counters, these include
         * the two ONBOARD_FULL keys.
         */
        var languageRefreshCount = 1
        var onBoardOneRefreshCount = 1
        var onBoardThreeRefreshCount = 1
        var onBoardTwoRefreshCount = 1
        var onBoardFullOneRefreshCount = 1
        var onBoardFullTwoRefreshCount = 1
        var dashboardTopRefreshCount = 1
        var checkingIrRefreshCount = 1
        var infraredCheckRefreshCount = 1
        var irNotFoundRefreshCount = 1
        var settingsRefreshCount = 1
        var selectDeviceRefreshCount = 1
        var searchDeviceRefreshCount = 1
        var brandCatRefreshCount = 1
        var selectCastRefreshCount = 1
        var castingScreenRefreshCount = 1
        var listItemsRefreshCount = 1
        var imageViewRefreshCount = 1
        var videoViewRefreshCount = 1
        var audioViewRefreshCount = 1

        /**
         * Returns a screen key to (cached NativeAd, layout id) map. Every regular key shares one
         * small layout picked by nativeTypeCount. The two ONBOARD_FULL keys get a full layout only
         * when the stored onBoardFullNativeType is non-zero. Example: with nativeTypeCount 2 and
         * that preference at 1, regular keys get the 2_cta layout and the full keys get
         * full_medium. With the preference at 0, the full keys get 0.
         */
        fun buildAdPlacements(
            activity: Activity?,
            nativeTypeCount: Int
        ): Map<String, Pair<NativeAd?, Int>> {
            // 1 maps to the 3_cta layout and 2 to the 2_cta layout; 0, 3 and any other value fall
            // to btn_down.
            val layoutId = when (nativeTypeCount) {
                1 -> R.layout.admob_nav_layout_small_banner_3_cta
                2 -> R.layout.admob_nav_layout_small_banner_2_cta
                else -> R.layout.admob_nav_layout_small_banner_btn_down
            }

            // 0 is not a valid resource id. It marks "no full layout" for the ONBOARD_FULL entries
            // when the preference is off.
            var fullNativeLayoutId = 0

            // Lazily creates the shared AdPreferences, backed by private SharedPreferences named
            // after the app_name string. With a null activity the new instance gets no prefs, so
            // the !! read below throws NullPointerException.
            if (AdPreferences.instance == null) {
                val instance = AdPreferences()
                if (activity != null) {
                    instance.prefs = activity.getSharedPreferences(
                        activity.getString(R.string.app_name),
                        Context.MODE_PRIVATE
                    )
                }
                AdPreferences.instance = instance
            }
            // A missing key reads as 0, which leaves fullNativeLayoutId at 0.
            val nativeLayout =
                AdPreferences.instance!!.prefs!!.getInt("onBoardFullNativeType", 0)
            if (nativeLayout != 0) {

                // The same nativeTypeCount picks the full variant: 1 maps to full, 2 to
                // full_medium, 3 to full_large, and anything else to full.
                fullNativeLayoutId = when (nativeTypeCount) {
                    1 -> R.layout.admob_nav_layout_full
                    2 -> R.layout.admob_nav_layout_full_medium
                    3 -> R.layout.admob_nav_layout_full_large
                    else -> R.layout.admob_nav_layout_full
                }
            }

            // The map is rebuilt on every call from the fields' current values, so an ad cached
            // after the call is not in a map already returned. mapOf keeps insertion order, and
            // "Splash" has no entry.
            return (mapOf(
                "DashboardTop" to (dashboardTopNativeAd to layoutId),
                "CheckingIR" to (checkingIrNativeAd to layoutId),
                "InfraredCheck" to (infraredCheckNativeAd to layoutId),
                "IRNotFound" to (irNotFoundNativeAd to layoutId),
                "Settings" to (settingsNativeAd to layoutId),
                "BrandCat" to (brandCatNativeAd to layoutId),
                "SelectDevice" to (selectDeviceNativeAd to layoutId),
                "SearchDevice" to (searchDeviceNativeAd to layoutId),
                "SelectCast" to (selectCastNativeAd to layoutId),
                "CastingScreen" to (castingScreenNativeAd to layoutId),
                "ListItems" to (listItemsNativeAd to layoutId),
                "ImageView" to (imageViewNativeAd to layoutId),
                "VideoView" to (videoViewNativeAd to layoutId),
                "AudioView" to (audioViewNativeAd to layoutId),
                "Language" to (languageNativeAd to layoutId),
                "OnBoardOne" to (onBoardOneNativeAd to layoutId),
                "OnBoardThree" to (onBoardThreeNativeAd to layoutId),
                "OnBoardTwo" to (onBoardTwoNativeAd to layoutId),
                "ONBOARD_FULL_ONE" to (onBoardFullOneNativeAd to fullNativeLayoutId),
                "ONBOARD_FULL_TWO" to (onBoardFullTwoNativeAd to fullNativeLayoutId),
            ))
        }


        /**
         * Converts the screen width from pixels to dp for the adaptive banner API. For example,
         * 1080 px at density 2.625 gives 411.43, which truncates to 411 dp.
         */
        fun getAdaptiveBannerSize(activity: Activity): AdSize {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            // width of the screen in dp
            val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()

            // The SDK chooses the banner height for that width in the current orientation, so a
            // rotation needs a fresh size.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

        /**
         * Finishes an AdLoader.Builder that the caller has already given a forNativeAd listener,
         * then starts exactly one native ad load. loadNativeAd passes its progress view, native
         * layout and container as viewAd, nativeAd and adMediaView. NativeAdListener receives them
         * in that order.
         */
        fun requestNativeAd(
            alOnPostedEventListener: AdLoader.Builder,
            viewAd: View,
            nativeAd: ConstraintLayout,
            adMediaView: FrameLayout
        ) {
            // Video creatives start muted, without click-to-expand, and with the SDK's own
            // controls rather than custom ones.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .setClickToExpandRequested(false)
                .setCustomControlsRequested(false)
                .build()

            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            // The options and the listener must be on the builder before build(), because the
            // built AdLoader carries the configuration it was built with.
            alOnPostedEventListener.withNativeAdOptions(adOptions)

            alOnPostedEventListener.withAdListener(NativeAdListener(viewAd, nativeAd, adMediaView))

            val adLoader = alOnPostedEventListener.build()
            // The request carries no network extras, unlike the collapsible banner request in
            // loadBanner.
            adLoader.loadAd(AdRequest.Builder().build())
        }

        /**
         * Binds a NativeAdView's asset views by id, fills them from nativeAd, and hides each asset
         * the ad does not supply. It then registers the ad, applies the two colour strings and
         * sets clickability. A null nativeAd leaves every optional asset hidden and the view
         * unregistered. The inflated layout must hold a MediaView at ad_media and a TextView at
         * ad_headline, or the casts below throw.
         */
        fun populateNativeAdView(
            nativeAd: NativeAd?,
            adView: NativeAdView,
            smallLayoutType: Boolean,
            callToAction: Int,
            appCustomAd: Boolean,
            colorBackAd: String,
            colorAdActionBtn: String
        ) {
            // The cast throws if ad_media is absent or is not a MediaView. For the Ad to look for
            // its views, these assignments must come before setNativeAd.
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
            // callToAction picks which button the SDK treats as the call-to-action: 1 is
            // ad_call_to_action, 2 is adCallLeftAction and 3 is adCallRightAction. Any other value
            // binds no call-to-action view.
            when (callToAction) {
                1 -> {
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.callToActionView?.visibility = View.VISIBLE
                }

                2 -> {
                    adView.callToActionView = adView.findViewById(R.id.adCallLeftAction)
                    adView.callToActionView?.visibility = View.VISIBLE
                }

                3 -> {
                    adView.callToActionView = adView.findViewById(R.id.adCallRightAction)
                    adView.callToActionView?.visibility = View.VISIBLE
                }
            }

            (adView.headlineView as TextView).text = nativeAd?.headline

            // Media is attached only when the ad carries media content. Otherwise the MediaView
            // keeps whatever it had.
            nativeAd?.mediaContent?.let { mediaContent ->
                adView.mediaView?.setMediaContent(mediaContent)
            }

            // Each optional asset follows the same rule: GONE when the ad lacks it, so the layout
            // closes the gap, and VISIBLE with the value otherwise.
            if (nativeAd?.body == null) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd?.callToAction == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            // The icon is a NativeAd.Image. Its drawable goes into the ImageView before the view
            // is made visible.
            if (nativeAd?.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon?.drawable
                )
                adView.iconView?.visibility = View.VISIBLE
            }

            if (nativeAd?.price == null) {
                adView.priceView?.visibility = View.GONE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd?.store == null) {
                adView.storeView?.visibility = View.GONE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }

            // starRating is a Double, so it is narrowed to Float for the RatingBar.
            if (nativeAd?.starRating == null) {
                adView.starRatingView?.visibility = View.GONE
            } else {
                nativeAd.starRating?.let {
                    (adView.starRatingView as RatingBar).rating = it.toFloat()
                }
                adView.starRatingView?.visibility = View.VISIBLE
            }

            if (nativeAd?.advertiser == null) {
                adView.advertiserView?.visibility = View.GONE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }

            // Registering the ad ties impression and click tracking to the asset views assigned
            // above. With a null ad, the view is filled but never registered.
            if (nativeAd != null) {
                adView.setNativeAd(nativeAd)
            }

            // Video lifecycle callbacks are attached only when the media really holds video;
            // image-only ads skip them.
            val vc = nativeAd?.mediaContent?.videoController

            if (vc != null && vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = AdStateListener()
            }

            // ad_text takes colorBackAd as its text colour and colorAdActionBtn as its background
            // tint. Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything else. Nothing here catches that, so a bad
            // colour string ends population at this point.
            val mediaContentView = adView.findViewById<TextView>(R.id.ad_text)
            mediaContentView?.setTextColor(Color.parseColor(colorBackAd))

            mediaContentView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(colorAdActionBtn))

            // All three possible buttons get the text colour whether or not they are the bound
            // call-to-action. Only the bound callToActionView gets the background tint.
            val callToAction: AppCompatButton? =
                adView.findViewById(R.id.ad_call_to_action)

            val adCallLeftAction: AppCompatButton? =
                adView.findViewById(R.id.adCallLeftAction)

            val adCallRightAction: AppCompatButton? =
                adView.findViewById(R.id.adCallRightAction)

            callToAction?.setTextColor(Color.parseColor(colorBackAd))
            adCallLeftAction?.setTextColor(Color.parseColor(colorBackAd))
            adCallRightAction?.setTextColor(Color.parseColor(colorBackAd))
            adView.callToActionView?.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(colorAdActionBtn))

            // An optional tapToContinue image sends the local broadcast "ad_layout_button_clicked"
            // when tapped. LocalBroadcastManager delivers it only to receivers registered with it
            // inside this process. Layouts without that view get no listener.
            try {
                val tapToContinue = adView.findViewById<ImageView>(R.id.tapToContinue)

                tapToContinue?.setOnClickListener {
                    LocalBroadcastManager.getInstance(adView.context).sendBroadcast(Intent("ad_layout_button_clicked"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // When appCustomAd is false, the listed asset views are made non-clickable. The icon
            // and call-to-action views are left as they were.
            if (!appCustomAd) {
                try {
                    adView.mediaView?.isClickable = false
                    adView.mediaView?.isClickable = false
                    adView.advertiserView?.isClickable = false
                    adView.storeView?.isClickable = false
                    adView.starRatingView?.isClickable = false
                    adView.priceView?.isClickable = false
                    adView.bodyView?.isClickable = false
                    adView.headlineView?.isClickable = false
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The media view is shown only when smallLayoutType is true, and this runs after
            // everything else, so it overrides any earlier visibility on that view.
            adView.mediaView?.visibility =
                if (smallLayoutType) View.VISIBLE else View.GONE
        }

        /**
         * Looks up the banner show counter for a screen key. Unknown keys, including "Splash" and
         * both ONBOARD_FULL keys, give 0, which loadBanner treats as always below any non-zero
         * frequency.
         */
        fun getShowCount(key: String): Int {
            return when (key) {
                "DashboardTop" -> dashboardTopShowCount
                "CheckingIR" -> checkingIrShowCount
                "InfraredCheck" -> infraredCheckShowCount
                "IRNotFound" -> irNotFoundShowCount
                "Settings" -> settingsShowCount
                "BrandCat" -> brandCatShowCount
                "SearchDevice" -> searchDeviceShowCount
                "SelectDevice" -> selectDeviceShowCount
                "SelectCast" -> selectCastShowCount
                "CastingScreen" -> castingScreenShowCount
                "ListItems" -> listItemsShowCount
                "ImageView" -> imageViewShowCount
                "VideoView" -> videoViewShowCount
                "AudioView" -> audioViewShowCount
                "Language" -> languageShowCount
                "OnBoardOne" -> onBoardOneShowCount
                "OnBoardThree" -> onBoardThreeShowCount
                "OnBoardTwo" -> onBoardTwoShowCount
                else -> 0
            }
        }

        /**
         * Looks up the native refresh counter for a screen key. Unknown keys such as "Splash" give
         * 0.
         */
        fun getRefreshCount(key: String): Int {
            return when (key) {
                "DashboardTop" -> dashboardTopRefreshCount
                "CheckingIR" -> checkingIrRefreshCount
                "InfraredCheck" -> infraredCheckRefreshCount
                "IRNotFound" -> irNotFoundRefreshCount
                "Settings" -> settingsRefreshCount
                "BrandCat" -> brandCatRefreshCount
                "SearchDevice" -> searchDeviceRefreshCount
                "SelectDevice" -> selectDeviceRefreshCount
                "SelectCast" -> selectCastRefreshCount
                "CastingScreen" -> castingScreenRefreshCount
                "ListItems" -> listItemsRefreshCount
                "ImageView" -> imageViewRefreshCount
                "VideoView" -> videoViewRefreshCount
                "AudioView" -> audioViewRefreshCount
                "Language" -> languageRefreshCount
                "OnBoardOne" -> onBoardOneRefreshCount
                "OnBoardThree" -> onBoardThreeRefreshCount
                "OnBoardTwo" -> onBoardTwoRefreshCount
                "ONBOARD_FULL_ONE" -> onBoardFullOneRefreshCount
                "ONBOARD_FULL_TWO" -> onBoardFullTwoRefreshCount
                else -> 0
            }
        }

        /**
         * Starts the interstitial flow straight away, with the same one-shot wiring as
         * setupFragmentClick. isBackPress becomes shouldFinish, which selects the "backPress"
         * label and so decides whether mode 3 allows an ad. With no FragmentActivity or no
         * fragment, nothing happens and function does not run.
         */
        @JvmStatic
        fun showInterstitialWithFragment(
            isBackPress: Boolean,
            activity: Activity,
            lambda: (Boolean) -> Unit,
            function: () -> Unit
        ) {
            try {
                // As in setupFragmentClick, the observer binds to the last fragment in the support
                // manager's list.
                val fragment: Fragment? =
                    (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.let {
                        it.lastOrNull()
                    }

                if (fragment != null) {
                    val oneShotEvent = MutableLiveData(OneShotEvent(false))

                    // The LiveData starts with a false event, so function runs only once
                    // ActionCallback sets a true one.
                    oneShotEvent.observe(fragment.viewLifecycleOwner, LiveDataObserver(function, 0))

                    // The same event object is wrapped by ActionCallback inside
                    // showInterstitialAd, which is the link between the ad flow and the observer
                    // above.
                    showInterstitialAd(
                        activity = activity,
                        listener = lambda,
                        oneShotEvent = oneShotEvent,
                        shouldFinish = isBackPress
                    )
                }
            } catch (e: java.lang.Exception) {
                // On any failure while wiring, the action runs immediately with no interstitial.
                function()
                e.printStackTrace()
            }
        }

        /**
         * Runs a fixed chain of gates and stops at the first that fails, calling onAdUnavailable
         * with the label. The gates are: purchase state, then a Wi-Fi or cellular transport, then
         * a non-empty ad id, then InterstitialState.status, then a held ad, then the timeBaseAd1
         * mode. Only a call that passes every gate reaches InterstitialState.show. listener is
         * handed only to show, so this method never invokes it on the unavailable paths.
         */
        @JvmStatic
        fun showInterstitialAd(
            activity: Activity,
            listener: (Boolean) -> Unit,
            oneShotEvent: MutableLiveData<OneShotEvent>,
            shouldFinish: Boolean
        ) {
            // This label is passed to every proceed call and to InterstitialState.show. It is "backPress" only when
            // shouldFinish is true.
            val analytics = if (shouldFinish) {
                "backPress"
            } else {
                "action"
            }
            Log.d("InterstitialAdClass", "showAd: ${getAdPrefs(activity).interstitialAdId()}")
            // One callback instance serves every exit of this call, so exactly one of
            // onAdUnavailable or the show path receives it.
            val admobInterstitialAdListener = ActionCallback(oneShotEvent)
            val adId = getAdPrefs(activity).interstitialAdId()
            // Purchase is checked before connectivity, so a purchased user never reaches the
            // network lookup.
            if (getAdPrefs(activity).isPurchased()) {
                admobInterstitialAdListener.onAdUnavailable(analytics)
                return
            }

            Log.i("InterstitialAdClass", "isAppPurchased")
            // Only a network with a Wi-Fi or cellular transport counts as connected. An
            // Ethernet-only connection, or no active network, falls through to the final
            // onAdUnavailable.
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ))
                ) {
                    Log.i("InterstitialAdClass", "isConnected")

                    if (adId.isEmpty() || adId == "") {
                        Log.i("InterstitialAdClass", "isEmpty")
                        admobInterstitialAdListener.onAdUnavailable(analytics)
                        return
                    }

                    // While status holds 404, no ad is attempted.
                    if (InterstitialState.status == 404) {
                        Log.i("InterstitialAdClass", "404")
                        admobInterstitialAdListener.onAdUnavailable(analytics)
                        return
                    }

                    // With no held ad, the flow proceeds without an ad.
                    if (InterstitialState.ad != null) {

                        // timeBaseAd1 chooses the pacing mode. Mode 1 is a time window plus a
                        // counter, mode 2 is the counter alone, and mode 3 allows back presses
                        // only. Any other value, including the default 0 when the key is missing,
                        // never shows.
                        when (getAdPrefs(activity).prefs!!.getInt("timeBaseAd1", 0)) {
                            1 -> {
                                Log.i("InterstitialAdClass", "1")

                                // elapsedRealtime is in milliseconds and keeps running during deep
                                // sleep, so timeBaseAdTimer is compared as milliseconds since
                                // InterstitialState.lastShown.
                                val currentTime = SystemClock.elapsedRealtime()
                                // Example: lastShown 10,000 and now 40,000 give 30,000 ms elapsed.
                                // With timeBaseAdTimer at 60,000 the counter check applies. With
                                // it at 20,000 the window has passed and the ad is shown.
                                val timeElapsed = currentTime - InterstitialState.lastShown

                                // The timer is read through AdPreferences.instance, so that
                                // instance is created here if nothing has set it yet.
                                if (AdPreferences.instance == null) {
                                    val instance = AdPreferences()
                                    instance.prefs = activity.getSharedPreferences(
                                        activity.getString(R.string.app_name),
                                        Context.MODE_PRIVATE
                                    )
                                    AdPreferences.instance = instance
                                }

                                // within the timer window the ad is shown only once the counter is reached
                                if (timeElapsed < AdPreferences.instance!!.prefs!!.getInt(
                                        "timeBaseAdTimer", 0
                                    )
                                ) {
                                    // The test is equality with AdsInitializer.counter, not a
                                    // threshold. Example: timeBaseAdCounter 3 and counter 1 mean
                                    // this call skips and moves counter to 2, the next call skips
                                    // to 3, and the one after that passes. Nothing in this method
                                    // resets counter.
                                    if (getAdPrefs(activity).prefs!!.getInt(
                                            "timeBaseAdCounter", 0
                                        ) != AdsInitializer.counter
                                    ) {
                                        AdsInitializer.counter++
                                        admobInterstitialAdListener.onAdUnavailable(analytics)
                                        return
                                    }
                                }
                            }

                            // Same counter rule as mode 1, but with no time window, so every call
                            // is counted.
                            2 -> {
                                Log.i("InterstitialAdClass", "2")
                                if (getAdPrefs(activity).prefs!!.getInt(
                                        "timeBaseAdCounter", 0
                                    ) != AdsInitializer.counter
                                ) {
                                    AdsInitializer.counter++
                                    admobInterstitialAdListener.onAdUnavailable(analytics)
                                    return
                                }
                            }

                            // Mode 3 allows an ad only when the label is "backPress", meaning
                            // shouldFinish was true.
                            3 -> {
                                Log.i("InterstitialAdClass", "3")
                                Log.i("InterstitialAdClass", "3${analytics}")

                                if (analytics != "backPress") {
                                    admobInterstitialAdListener.onAdUnavailable(analytics)
                                    return
                                }
                            }

                            else -> {
                                Log.i("InterstitialAdClass", "time based else")
                                admobInterstitialAdListener.onAdUnavailable(analytics)

                                return
                            }
                        }

                        // status is cleared to 0 just before the show is handed over, so a 404
                        // left in it blocks only until a show is attempted.
                        InterstitialState.status = 0

                        // show receives the label and the caller's listener along with the
                        // callback. What happens after this point belongs to InterstitialState.
                        InterstitialState.show(
                            activity,
                            admobInterstitialAdListener,
                            analytics,
                            listener
                        )
                    } else {
                        // Connected and allowed, but no interstitial is held, so the flow goes on
                        // without an ad.
                        admobInterstitialAdListener.onAdUnavailable(analytics)
                    }
                    return
                }
            }
            // Reached only when there is no active network or it lacks both Wi-Fi and cellular
            // transports.
            admobInterstitialAdListener.onAdUnavailable(analytics)
            return
        }
    }

    /**
     * Shows a banner for one screen key in adView, a FrameLayout container. It returns without
     * touching any view when offline, purchased, given a null, blank or "0" unit, or given an
     * unknown key. Otherwise it forwards the matching cached banner and AdAssigner to loadBanner.
     * Any exception in the chain is caught and only printed.
     */
    fun loadBannerAd(
        activity: Activity,
        adView: FrameLayout,
        adMobUnit: String?,
        adLoadingView: View,
        forceLoadCollapsible: Boolean,
        adScreens: String?,
        isRemoteControl: Boolean,
        customView: Boolean,
        frequency: Int,
    ) {
        try {

            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ))
                ) {
                    // Purchase state needs the shared AdPreferences, so it is created here if
                    // absent. Unlike the interstitial path, connectivity is checked first.
                    if (AdPreferences.instance == null) {
                        val instance = AdPreferences()
                        instance.prefs = activity.getSharedPreferences(
                            activity.getString(R.string.app_name),
                            Context.MODE_PRIVATE
                        )
                        AdPreferences.instance = instance
                    }
                    if (AdPreferences.instance!!.isPurchased()) return

                    // "0" is treated like a missing unit, so no request is made.
                    if (adMobUnit.isNullOrBlank() || adMobUnit == "0")
                        return

                    Log.d("BannerMediation", "value: $adScreens")

                    // With customView the container becomes visible before the load finishes.
                    // Without it, visibility is decided only by loadBanner's paths.
                    if (customView) {
                        adView.visibility = View.VISIBLE
                    }

                    // Each branch passes the cached field's value as read now. Assigning that
                    // field later has no effect on this call.
                    when (adScreens) {
                        "Splash" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                splashBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.splashBannerAssigner
                            )
                        }

                        "Language" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                languageBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.languageBannerAssigner
                            )
                        }

                        "OnBoardOne" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                onBoardOneBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.onBoardOneBannerAssigner
                            )
                        }

                        "OnBoardTwo" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                onBoardTwoBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.onBoardTwoBannerAssigner
                            )
                        }

                        "OnBoardThree" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                onBoardThreeBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.onBoardThreeBannerAssigner
                            )
                        }

                        "DashboardTop" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                dashboardTopBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.dashboardTopBannerAssigner
                            )
                        }

                        "CheckingIR" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                checkingIrBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.checkingIrBannerAssigner
                            )
                        }

                        "InfraredCheck" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                infraredCheckBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.infraredCheckBannerAssigner
                            )
                        }

                        "IRNotFound" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                irNotFoundBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.irNotFoundBannerAssigner
                            )
                        }

                        "Settings" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                settingsBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.settingsBannerAssigner
                            )
                        }

                        "BrandCat" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                brandCatBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.brandCatBannerAssigner
                            )
                        }

                        "SelectCast" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                selectCastBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.selectCastBannerAssigner
                            )
                        }

                        "CastingScreen" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                castingScreenBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.castingScreenBannerAssigner
                            )
                        }

                        "ListItems" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                listItemsBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.listItemsBannerAssigner
                            )
                        }

                        "ImageView" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                imageViewBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.imageViewBannerAssigner
                            )
                        }

                        "VideoView" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                videoViewBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.videoViewBannerAssigner
                            )
                        }

                        "AudioView" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                audioViewBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.audioViewBannerAssigner
                            )
                        }

                        "SearchDevice" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                searchDeviceBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.searchDeviceBannerAssigner
                            )
                        }

                        "SelectDevice" -> {
                            loadBanner(
                                adScreens,
                                activity,
                                adView,
                                selectDeviceBanner,
                                adMobUnit,
                                adLoadingView,
                                forceLoadCollapsible,
                                isRemoteControl,
                                frequency,
                                AdAssigner.selectDeviceBannerAssigner
                            )
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {

            e.printStackTrace()

        }
    }

    /**
     * Loads or reattaches a banner in adContainerView. When forceLoadCollapsible is false, a fresh
     * banner is requested every time with the collapsible extra and is never cached. When it is
     * true and no banner is cached, a fresh adaptive or medium-rectangle banner is requested. When
     * it is true and a banner is cached, reloadValue and the screen's show counter decide between
     * a fresh request and reattaching the cached view.
     */
    fun loadBanner(
        adScreens: String,
        activity: Activity,
        adContainerView: FrameLayout,
        adView: AdView?,
        adIdValue: String?,
        progressBar: View,
        forceLoadCollapsible: Boolean,
        isRemoteControl: Boolean,
        reloadValue: Int,
        function: AdAssigner,
    ) {

        Log.d("BannerMediation", "isBanner: $forceLoadCollapsible")

        if (forceLoadCollapsible) {
            // adView here is the cached banner passed in, not a newly created view.
            if (adView != null) {

                // A reloadValue of 0 means a cached banner is always reused and never refreshed.
                if (reloadValue != 0) {
                    // Example: with reloadValue 3 and DashboardTop at count 1, calls load fresh
                    // while the count goes 1 to 2 to 3 to 4. From the fourth call on, 3 >= 4 fails
                    // and the cached banner is reattached. For "Splash" the count is 0 and never
                    // increments, so every call reloads.
                    if (reloadValue >= getShowCount(adScreens)) {
                        Log.d("231ds5", "loadBannerAdmob if : ${getShowCount(adScreens)}")
                        // Keys without a counter, such as "Splash", match no branch and leave
                        // every counter unchanged.
                        when (adScreens) {
                            "DashboardTop" -> dashboardTopShowCount = dashboardTopShowCount + 1
                            "CheckingIR" -> checkingIrShowCount = checkingIrShowCount + 1
                            "InfraredCheck" -> infraredCheckShowCount = infraredCheckShowCount + 1
                            "IRNotFound" -> irNotFoundShowCount = irNotFoundShowCount + 1
                            "Settings" -> settingsShowCount = settingsShowCount + 1
                            "BrandCat" -> brandCatShowCount = brandCatShowCount + 1
                            "SearchDevice" -> searchDeviceShowCount = searchDeviceShowCount + 1
                            "SelectDevice" -> selectDeviceShowCount = selectDeviceShowCount + 1
                            "SelectCast" -> selectCastShowCount = selectCastShowCount + 1
                            "CastingScreen" -> castingScreenShowCount = castingScreenShowCount + 1
                            "ListItems" -> listItemsShowCount = listItemsShowCount + 1
                            "ImageView" -> imageViewShowCount = imageViewShowCount + 1
                            "VideoView" -> videoViewShowCount = videoViewShowCount + 1
                            "AudioView" -> audioViewShowCount = audioViewShowCount + 1
                            "Language" -> languageShowCount = languageShowCount + 1
                            "OnBoardOne" -> onBoardOneShowCount = onBoardOneShowCount + 1
                            "OnBoardThree" -> onBoardThreeShowCount = onBoardThreeShowCount + 1
                            "OnBoardTwo" -> onBoardTwoShowCount = onBoardTwoShowCount + 1
                        }

                        val adRequest = AdRequest.Builder().build()

                        // This local view shadows the cached parameter. The cached banner is
                        // neither modified nor replaced here; only the new view goes to
                        // BannerAdListener, whose last argument is 0 on this path.
                        val adView = AdView(activity)
                        if (isRemoteControl) {
                            // Remote-control screens use the fixed AdSize.MEDIUM_RECTANGLE. All others get the
                            // adaptive width of the current orientation.
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                        } else {
                            adView.setAdSize(getAdaptiveBannerSize(activity))
                        }

                        // A null unit id leaves the AdView without one. loadBannerAd never passes
                        // null or blank, because it returns before calling here.
                        if (adIdValue != null) {
                            adView.setAdUnitId(adIdValue)
                        }
                        adView.loadAd(adRequest)
                        adView.setAdListener(
                            BannerAdListener(
                                adContainerView,
                                adView,
                                progressBar,
                                this,
                                function,
                                0
                            )
                        )

                    } else {
                        Log.d("BannerMediation", "not null")
                        // A View can have only one parent, and addView throws
                        // IllegalStateException otherwise, so the cached banner is detached from
                        // whatever screen showed it last.
                        if (adView.parent != null) {
                            (adView.parent as? ViewGroup)?.removeView(adView)
                        }
                        // Existing children of the container are kept here, unlike the collapsible
                        // path, which clears them on load.
                        adContainerView.addView(adView)
                        progressBar.visibility = View.GONE
                        adContainerView.visibility = View.VISIBLE
                    }
                } else {
                    // Same reattach as above, used when reloadValue is 0.
                    Log.d("BannerMediation", "not null")
                    if (adView.parent != null) {
                        (adView.parent as? ViewGroup)?.removeView(adView)
                    }
                    adContainerView.addView(adView)
                    progressBar.visibility = View.GONE
                    adContainerView.visibility = View.VISIBLE
                }
            } else {
                // No counter is touched on this path, and BannerAdListener receives 1 as its last
                // argument instead of 0.
                Log.d("BannerMediation", "null")

                val adRequest = AdRequest.Builder().build()

                val adView = AdView(activity)
                if (isRemoteControl) {
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                } else {
                    adView.setAdSize(getAdaptiveBannerSize(activity))
                }

                if (adIdValue != null) {
                    adView.setAdUnitId(adIdValue)
                }
                adView.loadAd(adRequest)
                adView.setAdListener(
                    BannerAdListener(
                        adContainerView,
                        adView,
                        progressBar,
                        this,
                        function,
                        1
                    )
                )
                Log.d("BannerMediation", "adView 22: $adView")
            }
        } else {
            // The "collapsible" extra set to "bottom" travels to the AdMob adapter as a network
            // extras bundle attached to this request only.
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            Log.d("BannerMediation", "loadCollapsible: bottom")
            val extras2 = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)


            val adRequest = extras2.build()
            val adView = AdView(activity)
            // The size is always adaptive here, even when isRemoteControl is true.
            adView.setAdSize(getAdaptiveBannerSize(activity))
            if (adIdValue != null) {
                adView.setAdUnitId(adIdValue)
            }
            adView.loadAd(adRequest)
            // As BannerAdListener, but the collapsible banner is not cached.
            adView.setAdListener(object : AdListener() {
                // On load, the container is cleared and then shows the new banner, and the
                // progress view is hidden.
                override fun onAdLoaded() {
                    adContainerView.removeAllViews()
                    adContainerView.addView(adView)
                    progressBar.visibility = View.GONE
                    adContainerView.visibility = View.VISIBLE
                }

                // On failure, both the progress view and the container are hidden, so the slot
                // collapses.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    progressBar.visibility = View.GONE
                    adContainerView.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Shows a native ad for one screen key in adContainerView. With no cached ad it requests one
     * through NativeAdLoadedListener and requestNativeAd. With a cached ad it either requests a
     * replacement, as decided by nativeAdsFullType1 and the refresh counter, or inflates the
     * layout id nativeAdsAvailable and fills it with the cached ad. populateNativeAdView receives
     * isAllAdClickable as its media-visibility flag, nativeAdsFullType as the call-to-action
     * selector, and isLightNavBar as the clickability flag.
     */
    fun loadNativeAd(
        adScreens: String,
        activity: Activity,
        nativeAdLayout: ConstraintLayout,
        adIdValue: String,
        adContainerView: FrameLayout,
        progressBar: View,
        nativeAd: NativeAd?,
        nativeAdsAvailable: Int,
        isAllAdClickable: Boolean,
        nativeAdsFullType: Int,
        nativeAdsFullType1: Int,
        isLightNavBar: Boolean,
        colorBackAd: String,
        colorAdActionBtn: String,
        nativeLoadListener: NativeAdAssigner,
    ) {
        Log.d("NativeAds", "loadNativeAd before")
        if (nativeAd == null) {
            Log.d("NativeAds", "loadNativeAd ")
            // The builder is bound to the unit id here. requestNativeAd adds options and the
            // listener, then builds it.
            val alOnPostedEventListener = AdLoader.Builder(activity, adIdValue)

            alOnPostedEventListener.forNativeAd(
                NativeAdLoadedListener(
                    progressBar,
                    nativeLoadListener,
                    activity,
                    nativeAdsAvailable,
                    this,
                    isAllAdClickable,
                    nativeAdsFullType,
                    isLightNavBar,
                    colorBackAd,
                    colorAdActionBtn,
                    adContainerView,
                    0
                )
            )
            // Arguments go in as requestNativeAd's viewAd, nativeAd and adMediaView, in that
            // order.
            requestNativeAd(alOnPostedEventListener, progressBar, nativeAdLayout, adContainerView)

        } else {

            // nativeAdsFullType1 works as the refresh frequency. 0 means the cached ad is always
            // rendered again and never replaced.
            if (nativeAdsFullType1 != 0) {
                Log.d("NativeAds", "isRefresh  22 $nativeAdsFullType1")
                // Example for Settings with nativeAdsFullType1 at 2: count 1 gives a request and
                // the count becomes 2. Count 2 gives a request and the count becomes 3. After
                // that, 2 >= 3 fails and the cached ad is rendered from then on.
                if (nativeAdsFullType1 >= getRefreshCount(adScreens)) {
                    Log.d("NativeAds", "currentRefreshValue  in  ${getRefreshCount(adScreens)}")

                    when (adScreens) {
                        "DashboardTop" -> dashboardTopRefreshCount = dashboardTopRefreshCount + 1
                        "CheckingIR" -> checkingIrRefreshCount = checkingIrRefreshCount + 1
                        "InfraredCheck" -> infraredCheckRefreshCount = infraredCheckRefreshCount + 1
                        "IRNotFound" -> irNotFoundRefreshCount = irNotFoundRefreshCount + 1
                        "Settings" -> settingsRefreshCount = settingsRefreshCount + 1
                        "BrandCat" -> brandCatRefreshCount = brandCatRefreshCount + 1
                        "SearchDevice" -> searchDeviceRefreshCount = searchDeviceRefreshCount + 1
                        "SelectDevice" -> selectDeviceRefreshCount = selectDeviceRefreshCount + 1
                        "SelectCast" -> selectCastRefreshCount = selectCastRefreshCount + 1
                        "CastingScreen" -> castingScreenRefreshCount = castingScreenRefreshCount + 1
                        "ListItems" -> listItemsRefreshCount = listItemsRefreshCount + 1
                        "ImageView" -> imageViewRefreshCount = imageViewRefreshCount + 1
                        "VideoView" -> videoViewRefreshCount = videoViewRefreshCount + 1
                        "AudioView" -> audioViewRefreshCount = audioViewRefreshCount + 1
                        "Language" -> languageRefreshCount = languageRefreshCount + 1
                        "OnBoardOne" -> onBoardOneRefreshCount = onBoardOneRefreshCount + 1
                        "OnBoardThree" -> onBoardThreeRefreshCount = onBoardThreeRefreshCount + 1
                        "OnBoardTwo" -> onBoardTwoRefreshCount = onBoardTwoRefreshCount + 1
                        "ONBOARD_FULL_ONE" -> onBoardFullOneRefreshCount =
                            onBoardFullOneRefreshCount + 1

                        "ONBOARD_FULL_TWO" -> onBoardFullTwoRefreshCount =
                            onBoardFullTwoRefreshCount + 1
                    }
                    // Same request as the uncached path, except NativeAdLoadedListener receives 1
                    // as its last argument.
                    val alOnPostedEventListener = AdLoader.Builder(activity, adIdValue)

                    alOnPostedEventListener.forNativeAd(
                        NativeAdLoadedListener(
                            progressBar,
                            nativeLoadListener,
                            activity,
                            nativeAdsAvailable,
                            this,
                            isAllAdClickable,
                            nativeAdsFullType,
                            isLightNavBar,
                            colorBackAd,
                            colorAdActionBtn,
                            adContainerView,
                            1
                        )
                    )
                    requestNativeAd(
                        alOnPostedEventListener,
                        progressBar,
                        nativeAdLayout,
                        adContainerView
                    )

                } else {
                    // nativeAdsAvailable is a layout resource id. Inflating with no parent drops
                    // the root's XML layout params, and the cast throws if the root is not a
                    // NativeAdView.
                    val adView = activity.layoutInflater.inflate(
                        nativeAdsAvailable, null
                    ) as NativeAdView
                    populateNativeAdView(
                        nativeAd,
                        adView,
                        isAllAdClickable,
                        nativeAdsFullType,
                        isLightNavBar,
                        colorBackAd,
                        colorAdActionBtn
                    )
                    // Clearing first makes sure the container holds only this ad view.
                    adContainerView.removeAllViews()
                    adContainerView.addView(adView)
                    adContainerView.visibility = View.VISIBLE
                }

            } else {
                // Same render as the branch above, used when nativeAdsFullType1 is 0.
                val adView = activity.layoutInflater.inflate(
                    nativeAdsAvailable, null
                ) as NativeAdView
                populateNativeAdView(
                    nativeAd,
                    adView,
                    isAllAdClickable,
                    nativeAdsFullType,
                    isLightNavBar,
                    colorBackAd,
                    colorAdActionBtn
                )
                adContainerView.removeAllViews()
                adContainerView.addView(adView)
                adContainerView.visibility = View.VISIBLE
            }
        }
    }
}
