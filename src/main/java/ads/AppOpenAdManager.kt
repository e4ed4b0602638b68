/*
 * Tracks the foreground activity through activity callbacks and reacts to the app as a whole
 * moving to the background or foreground. When ProcessLifecycleOwner reports ON_PAUSE, it logs an
 * analytics event and asks AppHelper to load an app-open ad using the id stored under
 * "allAppOpenId". On ON_START, it logs another event and calls showAppOpenAd. That method does
 * nothing while any of the companion flags or InterstitialState.showing is set. Otherwise it shows
 * only when AppOpenAdState.ad is present, either at once or after a one-second loading dialog,
 * depending on the "appOpenLoading" preference. The constructor registers the instance with both
 * lifecycles, so each instance built adds another set of callbacks.
 */
package ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import ads.interstitial.InterstitialState
import ads.interstitial.InterstitialCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvevel.universalcontrol.R
import app.firebase.helper.AppHelper
import app.ads.AdPreferences

/**
 * The Application argument is used only in init to register callbacks and is not kept as a field.
 */
class AppOpenAdManager(appOpenMSDKCallBack: Application) :Application.ActivityLifecycleCallbacks,
    LifecycleObserver,
    InterstitialCallback {
    /**
     * Set on both start and resume, and never cleared, because the stop and destroy callbacks are
     * empty; it can therefore still point at an activity that has already finished.
     */
    var currentActivity: Activity? = null
    /**
     * Created only on the delayed path of showAppOpenAd and dismissed by the posted runnable one
     * second later.
     */
    var loadingDialog: Dialog? = null

    companion object {

        /**
         * These flags are static, so they are shared by every instance; JvmField exposes them to
         * Java as plain fields.
         */
        @JvmField
        var isAdShowing = false
        @JvmField
        var skipAppOpen = false
        @JvmField
        var appOpenBlocked = false
    }

    init {
        // Registration happens in init, so the instance receives callbacks from the moment it is
        // constructed.
        appOpenMSDKCallBack.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun showAppOpenAd() {
        try {
            when {
                // Branch order matters: if any one of these four flags is true, only the log line
                // runs, even when an ad is ready; the message mentions interstitials, but it
                // covers all four flags.
                isAdShowing || InterstitialState.showing || skipAppOpen || appOpenBlocked -> {
                    Log.i(
                        "AppOpenManager",
                        "Skip AppOpen When Interstitial Ad Is On full Screen."
                    )
                }

                // Reached only when all four flags are false; if AppOpenAdState.ad is null, no
                // branch matches and the method returns silently.
                !isAdShowing && AppOpenAdState.ad != null -> {
                    Log.d("AppOpenManager", "Will show ad.")
                    val context: Context? = currentActivity
                    // Create the shared preferences holder on first use
                    if (AdPreferences.instance == null) {
                        val newPrefs = AdPreferences()
                        // With no current activity, prefs stays unset, so the !! before getBoolean
                        // throws a NullPointerException that the outer catch prints.
                        if (context != null) {
                            newPrefs.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0)
                        }
                        AdPreferences.instance = newPrefs
                    }
                    val prefHelper = AdPreferences.instance!!
                    val prevAppOpen = prefHelper.prefs
                    // When appOpenLoading is set, a loading dialog is shown and the ad follows
                    // one second later. Otherwise the ad is shown at once.
                    if (prevAppOpen!!.getBoolean("appOpenLoading", false)) {
                        Log.d("AppOpenManager", "getAppOpenLoading")
                        // The loading path requires an active network with Wi-Fi or cellular
                        // transport; without one, nothing is shown at all, and there is no
                        // fallback to the immediate path.
                        val wifi = currentActivity!!.getSystemService(Context.CONNECTIVITY_SERVICE)
                        val cm = wifi as ConnectivityManager
                        val network = cm.activeNetwork
                        if (network != null) {
                            val connected = cm.getNetworkCapabilities(network)
                            if (connected != null) {
                                if (connected.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || connected.hasTransport(
                                        NetworkCapabilities.TRANSPORT_CELLULAR
                                    )
                                ) {
                                    // A translucent, non-cancelable dialog covers the screen
                                    // during the one-second wait, so the user cannot dismiss it
                                    // with back.
                                    loadingDialog = Dialog(
                                        currentActivity!!,
                                        android.R.style.Theme_Translucent_NoTitleBar
                                    )
                                    loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    loadingDialog!!.setContentView(R.layout.interstitial_ad_loading)
                                    loadingDialog!!.setCancelable(false)
                                    loadingDialog!!.show()
                                    val handler = Handler()
                                    // The no-argument Handler uses the calling thread's looper.
                                    // The runnable reads currentActivity when it runs, so the ad
                                    // goes to whichever activity is current after the delay.
                                    // Exceptions thrown inside it are not covered by the
                                    // surrounding try.
                                    handler.postDelayed({ loadingDialog?.dismiss(); AppHelper.showAppOpenAd(currentActivity!!) }, 1000)
                                }
                            }
                        }
                    } else {
                        // Only IllegalArgumentException is caught here; other failures reach the
                        // outer catches.
                        try {
                            Log.d("AppOpenManager", "getAppOpenLoading else")
                            AppHelper.showAppOpenAd(currentActivity!!)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No-op implementations of InterstitialCallback.
     */
    override fun onAdReady(s: String) {

    }

    override fun onAdUnavailable(s: String) {

    }

    /**
     * Dispatched by ProcessLifecycleOwner for the whole app, not for each activity, so this
     * preloads the next ad when the app leaves the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Log.d("AppOpenManager", "onPause false")
        if (currentActivity != null) {
            try {
                val str = "App_open_Ad_Call"
                AppHelper.logAnalyticsEvent(currentActivity!!, str)
                Log.d("AppOpenManager", "onPause")
                val prefHelper = AppHelper.getAdPrefs(currentActivity)
                val prevAppOpen = prefHelper.prefs
                // A missing key yields an empty id; toString() turns a stored null into the text
                // "null".
                val appOpenId = prevAppOpen!!.getString("allAppOpenId", "").toString()
                AppHelper.loadAppOpenAd(currentActivity!!, appOpenId)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs when the app comes to the foreground; if no activity has started yet, currentActivity
     * is null and neither the event nor the ad happens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (currentActivity != null) {
            try {
                val eventName = "App_open_Ad_Show"
                val logPrefix = "setAnalytics"
                Log.d("Analytics09", "$logPrefix$eventName")
                val firebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity!!)
                val bundle = Bundle()
                try {
                    // Wrapped separately so that a failed analytics call still lets showAppOpenAd
                    // run.
                    firebaseAnalytics.logEvent(eventName, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showAppOpenAd()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
