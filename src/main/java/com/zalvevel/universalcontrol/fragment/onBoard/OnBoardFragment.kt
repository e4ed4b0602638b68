/*
 * Runs the onboarding pager. On view creation it builds three base pages and, for a non-purchased
 * user on a Wi-Fi or cellular network, inserts one or two ad pages at positions set by a stored
 * preference. It then wires the pager and the view-model observers. Leaving onboarding goes
 * through showInterstitialOrNavigate, which either shows an interstitial or calls navigateNext.
 * navigateNext logs an analytics event and chooses the premium or dashboard route from stored
 * values. The activity must be set in onAttach before onViewCreated or navigateNext run, because
 * both may build the AdPreferences singleton from the activity's shared preferences.
 */
package com.zalvevel.universalcontrol.fragment.onBoard

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import app.base.fragment.LocaleFragment
import app.ads.binding.OnBoardBinding
import ads.interstitial.InterstitialState
import app.firebase.helper.AppHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvevel.universalcontrol.R
import ads.interstitial.InterstitialCallback
import app.splash.SplashNavigation
import app.onboard.OnBoardNavCallback
import app.onboard.OnBoardFiveFragment
import app.onboard.OnBoardFourFragment
import app.onboard.OnBoardOneFragment
import app.onboard.OnBoardPagerAdapter
import app.onboard.OnBoardThreeFragment
import app.onboard.OnBoardTwoFragment
import app.ads.AdPreferences
import androidx.viewbinding.ViewBindings

/**
 * Receives the interstitial outcome through onAdReady and onAdUnavailable, so the same fragment
 * starts the ad and continues the flow afterwards.
 */
class OnBoardFragment : LocaleFragment(), InterstitialCallback {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    @JvmField
    var binding: OnBoardBinding? = null
    /**
     * Assigned in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    lateinit var viewPagerAdapter: OnBoardPagerAdapter
    
    /**
     * Zero-based index of the selected page, kept current by the page-change callback registered
     * in onViewCreated.
     */
    @JvmField
    var currentPage = 0
    
    /**
     * Assigned in onViewCreated, so calling showInterstitialOrNavigate before the view exists
     * throws.
     */
    private lateinit var prefHelper: AdPreferences
    
    override fun onAdReady(placementName: String) {
        // postValue is used instead of setValue so the update is safe from any thread; the
        // isLoading observer then passes true to OnBoardNavCallback.
        getViewModel().isLoading.postValue(true)
    }
    
    override fun onAdUnavailable(placementName: String) {
        // With no ad to show, the flow skips straight to the route choice.
        navigateNext()
    }
    
    /**
     * Java callers see this method as onLoadingComplete.
     */
    @JvmName("onLoadingComplete")
    fun navigateNext() {
        Log.d("Analytics09", "setAnalytics" + "onboard_close")
        val analytics = FirebaseAnalytics.getInstance(activity)
        val bundle = Bundle()
        // The analytics call is wrapped so that a failure to log never stops the navigation below.
        try {
            analytics.logEvent("onboard_close", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        Log.d("asdfasdfsdaffdafds", "onBoardNavigation: ")
        // Builds the singleton on first use, from the shared-preferences file named after
        // app_name, with mode 0 (MODE_PRIVATE).
        if (AdPreferences.instance == null) {
            val created = AdPreferences()
            created.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0)
            AdPreferences.instance = created
        }
        val prefs = AdPreferences.instance!!
        // Only flow type 4 may lead to the premium screen; every other type goes to the dashboard
        if (prefs.isSecondaryFlow()) {
            // For example, a value of 4 with getAllTimePremium true goes to premium, while a value
            // of 3 goes to the dashboard whatever the premium flag says.
            when (prefs.getPremAllSplashVar()) {
                4 -> if (prefs.getAllTimePremium()) {
                    SplashNavigation.navigateIfAtOnBoard(this, R.id.action_onBoardFragment_to_premiumFragment)
                } else {
                    SplashNavigation.navigateIfAtOnBoard(this, R.id.action_onBoardFragment_to_dashboardFragment)
                }
                
                else -> SplashNavigation.navigateIfAtOnBoard(this, R.id.action_onBoardFragment_to_dashboardFragment)
            }
        } else {
            when (prefs.getPremFirstSplashVar()) {
                4 -> if (prefs.getFirstTimePremium()) {
                    SplashNavigation.navigateIfAtOnBoard(this, R.id.action_onBoardFragment_to_premiumFragment)
                } else {
                    SplashNavigation.navigateIfAtOnBoard(this, R.id.action_onBoardFragment_to_dashboardFragment)
                }
                
                else -> SplashNavigation.navigateIfAtOnBoard(this, R.id.action_onBoardFragment_to_dashboardFragment)
            }
        }
    }
    
    @JvmName("finishOnBoarding")
    fun showInterstitialOrNavigate() {
        // Purchased users, and users who already saw the splash interstitial, go straight to
        // navigateNext; otherwise the ad's callbacks decide when to move on.
        if (!prefHelper.isPurchased()) {
            if (!InterstitialState.splashShown) {
                InterstitialState.show(activity, this, "") { }
            } else {
                navigateNext()
            }
        } else {
            navigateNext()
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = context as Activity
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_on_board, container, false)
        // A layout without viewPager fails fast here with the resource name, instead of failing
        // later as a null binding.
        val pager = ViewBindings.findChildViewById<View>(view, R.id.viewPager) as ViewPager2?
        if (pager == null) {
            val resourceName = view.resources.getResourceName(R.id.viewPager)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        binding = OnBoardBinding(layout, pager)
        return layout
    }
    
    override fun onDestroyView() {
        // Dropping the binding before super releases the view hierarchy, which can be destroyed
        // while the fragment itself lives on.
        binding = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        if (AdPreferences.instance == null) {
            val created = AdPreferences()
            created.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0)
            AdPreferences.instance = created
        }
        prefHelper = AdPreferences.instance!!
        Log.d("checcasdfdsaf", "onViewCreated: ")
        AppHelper.showSystemNavigation(prefHelper.prefs!!.getBoolean("showOnBoardSysNav", false), activity)
        // These three pages are always present; ad pages are inserted between them by index.
        val fragments = arrayListOf<Fragment>(
            OnBoardOneFragment(),
            OnBoardTwoFragment(),
            OnBoardThreeFragment(),
        )
        
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, no ad pages are added.
        val network = connectivityManager.activeNetwork
        network?.let {
            val capabilities = connectivityManager.getNetworkCapabilities(it)
            capabilities?.let { caps ->
                // A purchased user gets no ad page: with no ad to show it would have nothing to leave by.
                if (!prefHelper.isPurchased() && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                    val onBoardFullNativeType = prefHelper.prefs!!.getInt("onBoardFullNativeType", 0)
                    // Starting from [One, Two, Three]: 1 gives [One, Four, Two, Three]; 2 gives
                    // [One, Two, Four, Three]; 3 inserts Four at 1 and then Five at 3, giving
                    // [One, Four, Two, Five, Three]. Any other value, including the default 0,
                    // keeps three pages.
                    when (onBoardFullNativeType) {
                        1 -> {
                            fragments.add(1, OnBoardFourFragment())
                        }
                        
                        2 -> {
                            fragments.add(2, OnBoardFourFragment())
                        }
                        
                        3 -> {
                            fragments.add(1, OnBoardFourFragment())
                            fragments.add(3, OnBoardFiveFragment())
                        }
                    }
                }
            }
        }
        
        viewPagerAdapter = OnBoardPagerAdapter(childFragmentManager, lifecycle, fragments)
        // Swiping is off unless the preference enables it, so by default pages change only through
        // the navigation callbacks.
        binding?.viewPager?.isUserInputEnabled = prefHelper.prefs!!.getBoolean("onBoardSwipeControl", false)
        binding?.viewPager?.adapter = viewPagerAdapter
        // A fresh callback is registered on each view creation, against the adapter built above.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
        
        // The pages post "true" (next) or "skip" to pickedDevice; OnBoardNavCallback pages on, and
        // finishes on the last page. A true isLoading (the interstitial's answer) goes on.
        getViewModel().isLoading.observe(viewLifecycleOwner) { OnBoardNavCallback(this, 0).invoke(it) }
        // Each emission builds a new OnBoardNavCallback, using mode 1 for device picks and mode 0
        // for loading.
        getViewModel().pickedDevice.observe(viewLifecycleOwner) { OnBoardNavCallback(this, 1).invoke(it) }
        
        // Back on onboarding (the start route) leaves the app.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }
    
    /**
     * These flags live in the companion, so they are shared by every instance and survive fragment
     * recreation for the life of the process.
     */
    companion object {
        @JvmField
        var shouldLogOnBoardOne = true
        @JvmField
        var shouldLogOnBoardTwo = true
        @JvmField
        var shouldLogEvent = true
        @JvmField
        var pendingNativeOneLog = true
        @JvmField
        var pendingNativeTwoLog = true
    }
}
