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
import androidx.fragment.app.n0_2
import androidx.viewpager2.widget.ViewPager2
import app.base.fragment.LocaleFragment
import app.ads.binding.OnBoardBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvevel.universalcontrol.R
import ads.interstitial.InterstitialCallback
import navigation.NavigationHelper
import app.onboard.OnBoardFiveFragment
import app.onboard.OnBoardFourFragment
import app.onboard.OnBoardOneFragment
import app.onboard.OnBoardPagerAdapter
import app.onboard.OnBoardThreeFragment
import app.onboard.OnBoardTwoFragment
import app.ads.AdPreferences
import ui.ViewLookup

class OnBoardFragment : LocaleFragment(), InterstitialCallback {
    private var binding: OnBoardBinding? = null
    private lateinit var activity: Activity
    private lateinit var viewPagerAdapter: OnBoardPagerAdapter
    
    private var pageIndex = 0
    
    private lateinit var prefHelper: AdPreferences
    
    override fun onAdReady(placementName: String) {
        viewModel.isLoading.postValue(true)
    }
    
    override fun onAdUnavailable(placementName: String) {
        navigateNext()
    }
    
    fun navigateNext() {
        Log.d("Analytics09", "setAnalytics" + "onboard_close")
        val analytics = FirebaseAnalytics.getInstance(activity)
        val bundle = Bundle()
        // A logging failure is swallowed so navigation still happens.
        try {
            analytics.logEvent("onboard_close", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        Log.d("asdfasdfsdaffdafds", "onBoardNavigation: ")
        // The preferences singleton is created lazily on first use. It is backed by private shared
        // preferences named after the app name string.
        if (AdPreferences.instance == null) {
            val created = AdPreferences()
            created.preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), 0)
            AdPreferences.instance = created
        }
        // This is non-null here because the block above fills it when absent.
        val prefs = AdPreferences.instance!!
        // Only flow type 4 may lead to the premium screen; every other type goes to the dashboard
        if (prefs.isSecondaryFlow()) {
            when (prefs.secondaryFlowType()) {
                4 -> if (prefs.isSecondaryPremiumEnabled()) {
                    NavigationHelper.navigate(this, R.id.action_onBoardFragment_to_premiumFragment)
                } else {
                    NavigationHelper.navigate(this, R.id.action_onBoardFragment_to_dashboardFragment)
                }
                
                else -> NavigationHelper.navigate(this, R.id.action_onBoardFragment_to_dashboardFragment)
            }
        } else {
            // The primary flow follows the same rule as the secondary one but uses its own type
            // and premium flag.
            when (prefs.flowType()) {
                4 -> if (prefs.isPremiumEnabled()) {
                    NavigationHelper.navigate(this, R.id.action_onBoardFragment_to_premiumFragment)
                } else {
                    NavigationHelper.navigate(this, R.id.action_onBoardFragment_to_dashboardFragment)
                }
                
                else -> NavigationHelper.navigate(this, R.id.action_onBoardFragment_to_dashboardFragment)
            }
        }
    }
    
    fun showInterstitialOrNavigate() {
        // Purchasers never see the interstitial. Both skip paths navigate at once instead of
        // waiting for an ad callback.
        if (!prefHelper.isPurchased()) {
            if (!d_2.e) {
                e_2.u(activity, this, "", interstitialAdId)
            } else {
                navigateNext()
            }
        } else {
            navigateNext()
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        activity = context as Activity
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_on_board, container, false)
        // Inflation fails fast, naming the missing id, if the layout lacks the pager.
        val pager = ViewLookup.findChildViewById(R.id.viewPager, view) as ViewPager2?
        if (pager == null) {
            val resourceName = view.resources.getResourceName(R.id.viewPager)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as ConstraintLayout
        binding = OnBoardBinding(layout, pager)
        return layout
    }
    
    override fun onDestroyView() {
        // The binding is dropped so it does not hold views past the view lifecycle. Later
        // binding?.… calls become no-ops.
        binding = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        if (AdPreferences.instance == null) {
            val created = AdPreferences()
            created.preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), 0)
            AdPreferences.instance = created
        }
        prefHelper = AdPreferences.instance!!
        Log.d("checcasdfdsaf", "onViewCreated: ")
        e_2.q(prefHelper.preferences!!.getBoolean("showOnBoardSysNav", false), activity)
        val fragments = arrayListOf<Fragment>(
            OnBoardOneFragment(),
            OnBoardTwoFragment(),
            OnBoardThreeFragment(),
        )
        
        // Extra pages are added only when the active network has Wi-Fi or cellular transport. With
        // no active network or no capabilities, the pager shows three pages.
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        network?.let {
            val capabilities = connectivityManager.getNetworkCapabilities(it)
            capabilities?.let { caps ->
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    val onBoardFullNativeType = prefHelper.preferences!!.getInt("onBoardFullNativeType", 0)
                    // Insertion order sets the final page order. Type 1 gives One, Four, Two,
                    // Three; type 2 gives One, Two, Four, Three; type 3 first puts Four at index
                    // 1, then Five at index 3, giving One, Four, Two, Five, Three. Any other value
                    // keeps the three base pages.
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
        // Swiping stays off unless the preference enables it.
        binding?.viewPager?.isUserInputEnabled = prefHelper.preferences!!.getBoolean("onBoardSwipeControl", false)
        binding?.viewPager?.adapter = viewPagerAdapter
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This counts selection events, not the current position. Paging back and forth
                // keeps raising it.
                pageIndex++
            }
        })
        
        // Any true value leads straight to navigateNext, so each true emission while the view is
        // alive triggers one navigation.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                navigateNext()
            }
        }
        
        viewModel.pickedDevice.observe(viewLifecycleOwner) {
            showInterstitialOrNavigate()
        }
        
        requireActivity().j.b(viewLifecycleOwner, n0_2(this, 16))
    }
    
    companion object {
        @JvmField
        var firstPageEnabled = true
        @JvmField
        var secondPageEnabled = true
        @JvmField
        var thirdPageEnabled = true
        @JvmField
        var fourthPageEnabled = true
        @JvmField
        var fifthPageEnabled = true
    }
}
