/*
 * Groups static helpers for ads, preferences, analytics, system UI and store links, plus two
 * instance methods for back handling and the rating dialog. The ad methods share global state held
 * in AppOpenAdState, InterstitialState and the single AdPreferences made by getAdPrefs, and each
 * one checks appPurchased before it loads or shows. For the app-open ad, loadAppOpenAd must run
 * before showAppOpenAd, and showing resets the status so the next load can start. showRateDialog
 * builds a dialog whose star and button listeners all share one RatingState and one
 * RateDialogViews holder.
 */
package app.firebase.helper

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ads.AdPreferences
import app.ads.ExitDialogClickListener
import app.ads.RatingStarClickListener
import app.ads.binding.RateDialogViews
import com.zalvevel.universalcontrol.activity.MainActivity
import app.brandsearch.DismissDialogClickListener
import app.dialog.MultiActionClickListener
import ads.AppOpenAdLoadCallback
import ads.AppOpenFullScreenCallback
import ads.interstitial.InterstitialLoadCallback
import ads.interstitial.InterstitialLoadLogger
import ads.interstitial.SplashInterstitialLoadListener
import ads.interstitial.InterstitialState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvevel.universalcontrol.R
import androidx.viewbinding.ViewBindings
import ads.AppOpenAdState
import app.ads.RatingState

class AppHelper {

    companion object {
        // Only start a load from the idle (0) or failed (404) state.
        @JvmStatic
        fun loadAppOpenAd(activity: Activity, nId: String) {
            // Any other status, including 100, makes this call a no-op, so repeated calls cannot
            // start a second load until something resets the status.
            if (AppOpenAdState.status == 0 || AppOpenAdState.status == 404) {
                // The status is claimed before the checks below, so it stays 100 even when an ad
                // is already held or the app is purchased and no load starts.
                AppOpenAdState.status = 100
                Log.d("AppOpenManagerSplash", "fetchAd Call")
                if (AppOpenAdState.ad != null) {
                    return
                }
                // The callback is stored in shared state before the load, so the non-null
                // assertion on the next lines always holds.
                AppOpenAdState.callback = AppOpenAdLoadCallback()
                val adPref = getAdPrefs(activity)
                if (!adPref.appPurchased) {
                    AppOpenAd.load(activity, nId, AdRequest.Builder().build(), AppOpenAdState.callback!!)
                }
            }
        }

        @JvmStatic
        fun showAppOpenAd(activity: Activity) {
            // Only a held ad is shown; when there is none, nothing is shown and the status is left
            // as it was.
            if (AppOpenAdState.ad != null) {
                // Resetting to 0 lets the next loadAppOpenAd call pass its status check. This
                // happens even when the purchase check below skips showing.
                AppOpenAdState.status = 0
                Log.d("AppOpenManagerSplash", "Will show ad.")
                val fullScreenCallback = AppOpenFullScreenCallback()
                // The full-screen callback is attached before show so it receives the ad's show
                // and dismiss events.
                AppOpenAdState.ad?.let { it.fullScreenContentCallback = fullScreenCallback }
                val adPref = getAdPrefs(activity)
                if (!adPref.appPurchased) {
                    AppOpenAdState.ad?.show(activity)
                }
            } else {
                AppOpenAdState.ad = null
                Log.d("AppOpenManagerSplash", "Can not show ad.")
            }
        }

        @JvmStatic
        fun loadInterstitialAd(activity: Activity, loc_ad: String) {
            // The status is reset on every call, before the checks, including when no load
            // follows.
            InterstitialState.status = 0

            try {
                val adPref = getAdPrefs(activity)
                if (!adPref.appPurchased) {
                    Log.i("InterstitialAdClass", "loadInterstitialAdmob: ID $loc_ad")
                    // An empty id or the literal "0" means no unit is set for this place, so no
                    // request is made.
                    if (loc_ad.isEmpty() || loc_ad == "0") {
                        Log.i("InterstitialAdClass", "loadInterstitialAdmob: isEmpty")
                        return
                    } else if (InterstitialState.ad != null) {
                        Log.i("InterstitialAdClass", "loadInterstitialAdmob: return")
                        return
                    }
                    val adRequest = AdRequest.Builder().build()

                    // The load result goes only to InterstitialLoadLogger; this method itself
                    // returns before the ad arrives.
                    InterstitialAd.load(activity,
                        loc_ad,
                        adRequest,
                        InterstitialLoadLogger())

                } else {
                    Log.i("InterstitialAdClass", "App Purchased")
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (iae: IllegalStateException) {
                iae.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * getPrefHelper, getPreferences and getAdPreferences all return the same shared instance
         * as getAdPrefs.
         */
        @JvmStatic
        fun getPrefHelper(context: Context?): AdPreferences = getAdPrefs(context)

        @JvmStatic
        fun getPreferences(context: Context?): AdPreferences = getAdPrefs(context)

        @JvmStatic
        fun getAdPreferences(context: Context?): AdPreferences = getAdPrefs(context)

        /** Loads the time-based interstitial that the next gated action may show. */
        @JvmStatic
        fun showTimeBaseInterstitial(activity: Activity, adId: String) = loadInterstitialAd(activity, adId)

        /** Shows the system navigation bar when show is set, else hides it (immersive, swipe to reveal). */
        @JvmStatic
        fun showSystemNavigation(show: Boolean, activity: Activity) {
            // The controller acts on the activity's current window, so this must run after the
            // window exists.
            val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            if (show) {
                controller.show(WindowInsetsCompat.Type.navigationBars())
            } else {
                // When hidden, a swipe from the edge shows the bar for a moment; it then hides
                // again without any call.
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.navigationBars())
            }
        }

        /** The device is on a Wi-Fi network. */
        @JvmStatic
        fun isWifiOn(context: Context): Boolean {
            // The check uses only the active network, so it is false with no connection or when
            // the active network is mobile data, even if Wi-Fi is also joined.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }

        /** The onboarding page's next arrow nudges, to draw the eye. */
        @JvmStatic
        fun animateNextArrow(arrow: ImageView, activity: Activity) {
            // The animation resource is loaded from the activity each time, so each call starts a
            // fresh shake.
            arrow.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))
        }

        /** The page dots: one for each onboarding page (three, plus the full-screen ad pages). */
        @JvmStatic
        fun showPageDots(activity: Activity, prefs: AdPreferences, one: ImageView, two: ImageView, three: ImageView, four: ImageView, five: ImageView) {
            // A missing key counts as 0. Example: type 1 or 2 gives 4 pages, showing dot four and
            // hiding dot five; type 3 gives 5 and shows both; 0 or any other value gives 3 and
            // hides both. This throws if prefs was never set.
            val pages = when (prefs.prefs!!.getInt("onBoardFullNativeType", 0)) {
                1, 2 -> 4
                3 -> 5
                else -> 3
            }
            // Only dots four and five are toggled; dots one to three keep whatever visibility the
            // layout gave them.
            four.visibility = if (pages >= 4) View.VISIBLE else View.GONE
            five.visibility = if (pages >= 5) View.VISIBLE else View.GONE
        }

        /**
         * The screen name is sent as the event name, with no parameters.
         */
        @JvmStatic
        fun trackScreen(context: Context, screen: String) = logAnalyticsEvent(context, screen)

        // Creates the shared preferences holder on first use
        @JvmStatic
        fun getAdPrefs(context: Context?): AdPreferences {
            // The first call decides the backing file. If that call passes a null context, prefs
            // stays null, and later calls return the same instance without setting it.
            if (AdPreferences.instance == null) {
                val adPreferences = AdPreferences()
                if (context != null) {
                    // The file is named by the app_name string and is private to the app.
                    adPreferences.prefs =
                        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                }
                AdPreferences.instance = adPreferences
            }
            return AdPreferences.instance!!
        }

        /**
         * Works like loadInterstitialAd, but hands the caller's callback to the load listener and
         * logs an analytics event before each request.
         */
        @JvmStatic
        fun loadInterstitialAdWithCallback(
            context: Activity,
            id: String,
            intersCallBack: InterstitialLoadCallback
        ) {
            // As in loadInterstitialAd, the status is cleared before any check.
            InterstitialState.status = 0
            try {
                val adPref = getAdPrefs(context)
                if (!adPref.appPurchased) {
                    Log.i("InterstitialAdClass", "loadInterstitialAdmob: ID $id")
                    // On this skip path and the held-ad path below, intersCallBack is never passed
                    // on, so this method does not notify the caller.
                    if (id.isEmpty() || id == "0") {
                        Log.i("InterstitialAdClass", "loadInterstitialAdmob: isEmpty")
                    } else if (InterstitialState.ad != null) {
                        Log.i("InterstitialAdClass", "loadInterstitialAdmob: return")
                    } else {
                        // The event is logged only when a request is really made.
                        logAnalyticsEvent(context, "Splash_Int_Call")
                        val adRequest = AdRequest.Builder().build()
                        // SplashInterstitialLoadListener gets both the caller's callback and the
                        // activity, so the result reaches the caller through it.
                        InterstitialAd.load(
                            context,
                            id,
                            adRequest,
                            SplashInterstitialLoadListener(intersCallBack, context)
                        )
                    }
                } else {
                    Log.i("InterstitialAdClass", "App Purchased")
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (iae: IllegalStateException) {
                iae.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun sendFeedbackEmail(mContext: Activity) {

            try {
                val mail = Intent(Intent.ACTION_SEND)
                // This MIME type asks for an email-style message, so only mail apps match.
                mail.setType("message/rfc822")
                val to = arrayOf("feedback@developer.example")
                mail.putExtra(Intent.EXTRA_EMAIL, to)
                mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback For " + mContext.getString(R.string.app_name))
                mail.putExtra(Intent.EXTRA_TEXT, "Dear Developer\n\n")
                // Restricting the intent to this one package means an ActivityNotFoundException is
                // thrown when that app is missing, instead of a chooser opening.
                mail.setPackage("com.google.android.gm")
                mContext.startActivity(mail)
            } catch (aae: ActivityNotFoundException) {
                // Both catch blocks only read the cause, so a failed send does nothing that the
                // user can see.
                aae.cause
            } catch (e: Exception) {
                e.cause
            }
        }
        @JvmStatic
        fun openMarketPage(mActivity: Activity) {
            try {

                // The market scheme with this app's own package id opens its store listing;
                // without a store app, the exception is caught and logged.
                mActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + mActivity.packageName)
                    )
                )
            } catch (e: Exception) {
                Log.d("Dashboard", e.toString())
            }


        }
        /**
         * A new empty Bundle is built for each event, so no parameters are ever attached.
         */
        @JvmStatic
        fun logAnalyticsEvent(context: Context, firebaseEvent: String) {

            Log.d("Analytics09", "setAnalytics$firebaseEvent")
            // The instance is fetched outside the try, so a failure there is not caught by the
            // block below.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            try {
                val params = Bundle()
                mFirebaseAnalytics.logEvent(firebaseEvent, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /** Back from the dashboard: with isExit, the exit screen, where the user exits or stays. */
    fun handleBack(isExit: Boolean, activity: Activity) {
        // Only the exit case navigates; otherwise the call does nothing. The activity must be a
        // MainActivity, or the cast throws.
        if (isExit) {
            (activity as MainActivity).navigateTo(R.id.exitFragment)
        }
    }

    /**
     * With isCancelVisible, the dialog shows the action group and hides the rate-us and close
     * buttons; without it, it shows the rate-us button and close.
     */
    fun showRateDialog(isCancelVisible: Boolean, activity: Activity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog can be closed with back or an outside tap as well as by the close button.
        dialog.setCancelable(true)

        // The window is set before content is added: full width, wrapped height, centered, with a
        // clear background so the layout's own card shape shows.
        dialog.window!!.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The view is inflated with no parent, so the dialog window supplies its layout params
        // when the content is set.
        val view = LayoutInflater.from(activity).inflate(R.layout.rate_us_dialog, null, false)

        // Error for the first required view that the layout lacks
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup fails fast with the resource name of the missing id, so a layout change
        // shows up at open time and not in a listener.
        val actionBtn = ViewBindings.findChildViewById<View>(view, R.id.actionBtn) as Group? ?: throw missingView(R.id.actionBtn)
        val btnRateUs = ViewBindings.findChildViewById<View>(view, R.id.btnRateUs) as ConstraintLayout? ?: throw missingView(R.id.btnRateUs)
        // Card, heading and top are checked for presence only; they are not kept, since the view
        // holder below does not take them.
        ViewBindings.findChildViewById<View>(view, R.id.card) as RelativeLayout? ?: throw missingView(R.id.card)
        val center = ViewBindings.findChildViewById<View>(view, R.id.center) ?: throw missingView(R.id.center)
        val close = ViewBindings.findChildViewById<View>(view, R.id.close) as ImageView? ?: throw missingView(R.id.close)
        ViewBindings.findChildViewById<View>(view, R.id.dialogHeading) as TextView? ?: throw missingView(R.id.dialogHeading)
        val exitBtn = ViewBindings.findChildViewById<View>(view, R.id.exitBtn) as ConstraintLayout? ?: throw missingView(R.id.exitBtn)
        val exitTxt = ViewBindings.findChildViewById<View>(view, R.id.exitTxt) as TextView? ?: throw missingView(R.id.exitTxt)
        val rateExitBtn = ViewBindings.findChildViewById<View>(view, R.id.rateExitBtn) as ConstraintLayout? ?: throw missingView(R.id.rateExitBtn)
        val star1 = ViewBindings.findChildViewById<View>(view, R.id.star1) as ImageView? ?: throw missingView(R.id.star1)
        val star2 = ViewBindings.findChildViewById<View>(view, R.id.star2) as ImageView? ?: throw missingView(R.id.star2)
        val star3 = ViewBindings.findChildViewById<View>(view, R.id.star3) as ImageView? ?: throw missingView(R.id.star3)
        val star4 = ViewBindings.findChildViewById<View>(view, R.id.star4) as ImageView? ?: throw missingView(R.id.star4)
        val star5 = ViewBindings.findChildViewById<View>(view, R.id.star5) as ImageView? ?: throw missingView(R.id.star5)
        ViewBindings.findChildViewById<View>(view, R.id.top) as ConstraintLayout? ?: throw missingView(R.id.top)

        // The root cast requires rate_us_dialog to have a RelativeLayout as its root view.
        val binding = RateDialogViews(
            view as RelativeLayout,
            actionBtn,
            btnRateUs,
            center,
            close,
            exitBtn,
            exitTxt,
            rateExitBtn,
            star1,
            star2,
            star3,
            star4,
            star5
        )

        dialog.setContentView(view)
        val ratingState = RatingState()
        ratingState.step = 4 // Four stars are preselected

        if (isCancelVisible) {
            actionBtn.visibility = View.VISIBLE
            btnRateUs.visibility = View.GONE
            close.visibility = View.GONE
        } else {
            // INVISIBLE, not GONE, keeps the group's space, so the layout around it does not
            // shift.
            actionBtn.visibility = View.INVISIBLE
            btnRateUs.visibility = View.VISIBLE
        }

        dialog.show()
        // The images must match step = 4: the first four stars are filled and the fifth is
        // unfilled.
        star1.setImageResource(R.drawable.star_filled)
        star2.setImageResource(R.drawable.star_filled)
        star3.setImageResource(R.drawable.star_filled)
        star4.setImageResource(R.drawable.star_filled)
        star5.setImageResource(R.drawable.star_unfilled)

        // Each star passes its zero-based index, 0 to 4, and the shared ratingState and binding,
        // so a tap can update both the step and the star images.
        star1.setOnClickListener(RatingStarClickListener(ratingState, binding, activity, 0))
        star2.setOnClickListener(RatingStarClickListener(ratingState, binding, activity, 1))
        star3.setOnClickListener(RatingStarClickListener(ratingState, binding, activity, 2))
        star4.setOnClickListener(RatingStarClickListener(ratingState, binding, activity, 3))
        star5.setOnClickListener(RatingStarClickListener(ratingState, binding, activity, 4))
        // Exit, rate-us and rate-and-exit each get the same dialog, so their listeners can dismiss
        // it. The last two share ratingState and differ only in the final argument, 0 or 1.
        exitBtn.setOnClickListener(MultiActionClickListener(activity, dialog))
        btnRateUs.setOnClickListener(ExitDialogClickListener(ratingState, this, activity, dialog, 0))
        rateExitBtn.setOnClickListener(ExitDialogClickListener(ratingState, this, activity, dialog, 1))
        // Close only dismisses the dialog, through DismissDialogClickListener with the value 3.
        close.setOnClickListener(DismissDialogClickListener(dialog, 3))
    }
}
