/*
 * Shows a paywall screen whose layout and bind routine are picked from a stored integer, and
 * routes the user onward when it is closed. onCreateView reads the launch arguments and inflates
 * one of two view bindings. onViewCreated picks the matching bind method using the same preference
 * key, so the cast in that step matches the class that was inflated. Each bind method fills prices
 * from shared preferences, starts async loaders and wires click listeners. closePremium handles
 * back and close: it navigates forward when launched from the splash flow, and otherwise pops back
 * with an optional fragment result.
 */
package com.zalvevel.universalcontrol.fragment.premium

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import ads.AdsInitializer
import ads.AppOpenAdManager
import app.base.fragment.LocaleFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvevel.universalcontrol.R
import app.ads.binding.FragmentPremiumBinding
import app.ads.binding.FragmentPremiumNewBinding
import app.firebase.helper.AppHelper
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.launch
import app.dialog.MultiActionClickListener
import com.android.billingclient.api.ProductDetails
import app.ads.AdPreferences
import pelnozo.BillingConnectCoroutine
import pelnozo.LoopPlaybackListener
import pelnozo.PlaybackErrorListener
import pelnozo.PremiumClickListener
import pelnozo.PremiumLoadTask
import pelnozo.PremiumPriceCoroutine
import pelnozo.PurchaseLauncher
import pelnozo.TrialCoroutine
import pelnozo.TrialLoader
import ads.interstitial.InterstitialState
import app.splash.LiveDataPostLambda
import checks.NullChecks
import app.splash.SplashNavigation
import tasks.RemoteConfigFetchTask
import app.ads.config.OneShotEvent

class PremiumFragment : LocaleFragment() {

    /**
     * Both context fields are assigned in onAttach, so they are usable from onCreateView onward
     * and throw if touched before attachment.
     */
    private lateinit var mContext: Context
    lateinit var mActivity: Activity
    /**
     * Holds either a FragmentPremiumBinding or a FragmentPremiumNewBinding, decided in
     * onCreateView; it is set to null again in onDestroyView.
     */
    private var _binding: ViewBinding? = null
    /**
     * Comes from the "FROM_SPLASH" argument and defaults to false; it chooses which preference key
     * selects the layout and which branch closePremium takes.
     */
    private var fromSplash: Boolean = false
    /**
     * Assigned in onCreateView; the bind methods run later from onViewCreated, so it is
     * initialized by the time they read prices from it.
     */
    lateinit var prefHelper: AdPreferences
    @JvmField var weeklyOfferObserver: ProductDetails? = null
    @JvmField var monthlyOfferObserver: ProductDetails? = null
    @JvmField var lifetimeOfferObserver: ProductDetails? = null
    @JvmField var trialOfferObserver: ProductDetails? = null
    /**
     * An empty string means no result is sent on close; any other value from the "ACTION" argument
     * is sent back under "PREMIUM_BACK_KEY".
     */
    private var action: String = ""
    /**
     * Both branches log a close event, with the analytics call wrapped so a logging failure cannot
     * stop navigation. The splash branch moves forward to another screen, and the other branch
     * returns to the previous destination.
     */
    fun closePremium() {
        if (fromSplash) {
            Log.d("Analytics09", "setAnalytics" + "premium_splash_close")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)
            val eventBundle = Bundle()
            try {
                firebaseAnalytics.logEvent("premium_splash_close", eventBundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val viewModel = getViewModel()
            SplashNavigation.instance = viewModel
            // Shared preferences singleton, created on first use
            if (AdPreferences.instance == null) {
                val newPref = AdPreferences()
                newPref.prefs = mActivity.getSharedPreferences(
                    mActivity.getString(R.string.app_name), Context.MODE_PRIVATE
                )
                AdPreferences.instance = newPref
            }
            // Cannot be null here, because the block above creates and stores an instance whenever
            // none exists.
            val pref = AdPreferences.instance!!
            // Tied to the view lifecycle, so each splashEvent while the view exists routes by
            // the active flow's onboarding flag.
            viewModel.isConnecting.observe(viewLifecycleOwner) {
                // The onboarding flag is chosen by the first-time flag: on a first run
                // getFirstTimeOnBoard decides, and on later runs getAllTimeOnBoard decides.
                if (if (pref.getFirstTime()) pref.getFirstTimeOnBoard() else pref.getAllTimeOnBoard()) {
                    SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_onBoardFragment)
                } else {
                    SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
                }
            }
            // Step 1 hands off to InterstitialState.show with the splash ad and SplashAdCallback instead of
            // navigating here; 2 prefers localization, then onboarding, then dashboard; 3 picks
            // onboarding or dashboard; 4 and any other value go to the dashboard.
            if (pref.getFirstTime()) {
                when (pref.getPremFirstSplashVar()) {
                    1 -> InterstitialState.show(mActivity, SplashNavigation.noOpHandler, "", LiveDataPostLambda.INSTANCE as (Boolean) -> Unit)
                    2 -> if (pref.getFirstTimeLanguage()) {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_localizationFragment)
                    } else if (pref.getFirstTimeOnBoard()) {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_onBoardFragment)
                    } else {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
                    }
                    3 -> if (pref.getFirstTimeOnBoard()) {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_onBoardFragment)
                    } else {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
                    }
                    4 -> SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
                    else -> SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
                }
            } else {
                // Mirrors the first-run table above, but reads the all-time variant and the
                // all-time language and onboarding flags.
                when (pref.getPremAllSplashVar()) {
                    1 -> InterstitialState.show(mActivity, SplashNavigation.noOpHandler, "", LiveDataPostLambda.INSTANCE as (Boolean) -> Unit)
                    2 -> if (pref.getAllTimeLanguage()) {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_localizationFragment)
                    } else if (pref.getAllTimeOnBoard()) {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_onBoardFragment)
                    } else {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
                    }
                    3 -> if (pref.getAllTimeOnBoard()) {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_onBoardFragment)
                    } else {
                        SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
                    }
                    4 -> SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
                    else -> SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
                }
            }
        } else {
            Log.d("Analytics09", "setAnalytics" + "premium_all_close")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)
            val eventBundle = Bundle()
            try {
                firebaseAnalytics.logEvent("premium_all_close", eventBundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("asdfiodsafisadf", "closePremium: ")
            // A screen opened without an "ACTION" argument returns without setting any fragment
            // result.
            if (action != "") {
                setFragmentResult(
                    "PREMIUM_BACK", bundleOf(
                        "PREMIUM_BACK_KEY" to action
                    )
                )
            }
            // Navigation only happens while the fragment is visible and still the current
            // destination, which prevents popping a screen that is already gone. findNavController
            // throws IllegalStateException when no controller is attached, and that is caught and
            // logged so closing never crashes the app.
            try {
                if (isVisible) {
                    if (findNavController().currentDestination?.id == R.id.premiumFragment) {
                        Log.d("asdfiodsafisadf", "findNavController: ")
                        findNavController().navigateUp()

                    }
                }

            } catch (e: IllegalStateException) {
                Log.d("asdfiodsafisadf", "IllegalStateException: ")
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                Log.d("asdfiodsafisadf", "IllegalArgumentException: ")
                e.printStackTrace()
            } catch (e: Exception) {
                Log.d("asdfiodsafisadf", "Exception: ")
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds layout type 3. Both close buttons start INVISIBLE, so they keep their space but cannot
     * be seen. Every text field falls back to its default when a key is missing. For example, with
     * no "trialPrice" stored, the bottom text reads "then trial/Weekly.Cancel Anytime".
     */
    fun bindPremiumNewLayout(s: FragmentPremiumNewBinding) {

        val vv = s.videoView
        s.confirmButton.apply {
            startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake))
        }
        s.premiumCloseRight.visibility = View.INVISIBLE
        s.premiumCloseLeft.visibility = View.INVISIBLE
        s.monthlySubs.text =
            prefHelper.prefs!!.getString("monthlyOffer", "")
        s.bottomText.text = "then " + prefHelper.prefs!!.getString(
            "trialPrice", "trial"
        ) + "/Weekly.Cancel Anytime"
        s.lifeTimeSubs.text =
            prefHelper.prefs!!.getString("lifetimePrice", "")
        s.weeklyOffer.text = "${prefHelper.getTrialOfferDays()} Free Trial"
        try {
            // Builds an android.resource URI from the package name and the raw resource id. Any
            // failure is caught, so the video simply has no source while the rest of the binding
            // continues.
            val path: String =
                "android.resource://" + mActivity.getPackageName() + "/" + R.raw.video2
            val uri: Uri = Uri.parse(
                path
            )
            vv.setVideoPath(uri.toString())
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The video has no controller overlay, and its prepare and error events go to the two
        // listener objects.
        vv.setMediaController(null)
        vv.setOnPreparedListener(LoopPlaybackListener())
        vv.setOnErrorListener(PlaybackErrorListener())
        AdsInitializer.initialize(mActivity, RemoteConfigFetchTask(this, 4, s))

        // The price loader is given this fragment and the binding, so it works on the same views
        // filled above.
        NullChecks.launch(lifecycleScope, null, PremiumPriceCoroutine(this, s, null), 3)

        // terms and both plan layouts are nullable in this binding, so they are wired only when
        // present. The !! inside runs only after ?. found the view non-null.
        s.terms?.setOnClickListener(PremiumClickListener(this, 0))
        // The same listener class is reused across all three bind methods. The integer, 0 to 7 for
        // PremiumClickListener and 0 to 4 for PurchaseLauncher, is the only thing that tells the
        // call sites apart.
        s.premiumCloseLeft.setOnClickListener(PremiumClickListener(this, 1))
        s.premiumCloseRight.setOnClickListener(PremiumClickListener(this, 2))
        s.confirmButton.setOnClickListener(MultiActionClickListener(s.confirmButton,
            3,
            PurchaseLauncher(this, 0)))
        s.monthlyLayout?.setOnClickListener(MultiActionClickListener(s.monthlyLayout!!,
            3,
            PurchaseLauncher(this, 1)))
        s.lifeTimeLayout?.setOnClickListener(MultiActionClickListener(s.lifeTimeLayout!!,
            3,
            PurchaseLauncher(this, 2)))


    }

    /**
     * Binds layout type 1, which is also the fallback for unknown values. If anything inside the
     * try throws, the textSubs listener is never set, but the confirm button and close buttons are
     * still wired.
     */
    fun bindPremiumLayout(r: FragmentPremiumBinding) {
        r.confirmButton.apply {
            startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake))
        }
        try {
            r.continueBtn.text = mActivity.getString(R.string.continue_)
            // A stored weeklyPrice of X gives "Just X /Week"; if the key is missing, the text
            // becomes "Just  /Week".
            r.bottomText.text =
                "Just " + prefHelper.prefs!!.getString(
                    "weeklyPrice", ""
                ) + " /Week"
            AdsInitializer.initialize(mActivity, PremiumLoadTask(this, r, 0))
            r.textSubs.setOnClickListener(PremiumClickListener(this, 3))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        r.confirmButton.apply {
            // Inside apply, this refers to the button, so the fragment has to be named explicitly
            // for PurchaseLauncher.
            setOnClickListener(MultiActionClickListener(this,
                3,
                PurchaseLauncher(this@PremiumFragment, 3)))
        }
        // Runs on the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when only its view is destroyed.
        lifecycleScope.launch(block = TrialLoader(this, r))
        r.premiumCloseLeft?.setOnClickListener(PremiumClickListener(this, 4))
        r.premiumCloseRight?.setOnClickListener(PremiumClickListener(this, 5))


    }

    /**
     * Binds layout type 2, which inflates the same binding class as type 1 but shows trial wording
     * and uses different listener indices.
     */
    fun bindPremiumTrialLayout(r: FragmentPremiumBinding) {
        r.confirmButton.apply {
            startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake))
        }
        // The stored trial price and the value of getTrialOfferDays are joined around fixed text.
        // For example, price P and days D give "P/Week after FREE D Trial".
        r.bottomText.text = prefHelper.prefs!!.getString(
            "trialPrice", "trial"
        ) + "/Week after FREE " + prefHelper.getTrialOfferDays() + " Trial"
        AdsInitializer.initialize(mActivity, PremiumLoadTask(this, r, 1))

        r.textSubs.setText(mActivity.getString(R.string.cancel_anytime))

        lifecycleScope.launch(block = TrialCoroutine(this, r))

        r.premiumCloseLeft?.setOnClickListener(PremiumClickListener(this, 6))
        r.premiumCloseRight?.setOnClickListener(PremiumClickListener(this, 7))

        r.confirmButton.apply {
            setOnClickListener(MultiActionClickListener(this,
                3,
                PurchaseLauncher(this@PremiumFragment, 4)))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        mActivity = context as Activity
    }

    companion object {

        const val DEFAULT_TYPE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // If the arguments or the key are missing, action keeps its empty default.
        arguments?.getString("ACTION", "")?.let { action = it }
        arguments?.let { fromSplash = it.getBoolean("FROM_SPLASH", false) }
        prefHelper = AppHelper.getAdPrefs(mContext)
        // A missing key reads as 1. Values 1, 2 and anything unknown inflate
        // FragmentPremiumBinding; only 3 inflates FragmentPremiumNewBinding.
        _binding = if (fromSplash) {
            when (prefHelper.prefs!!.getInt(
                "splashPremiumType", 1
            )) {
                1 -> FragmentPremiumBinding.inflate(inflater, container, false)
                2 -> FragmentPremiumBinding.inflate(inflater, container, false)
                3 -> FragmentPremiumNewBinding.inflate(inflater, container, false)
                else -> FragmentPremiumBinding.inflate(inflater, container, false)
            }
        } else {
            when (prefHelper.prefs!!.getInt(
                "headerPremiumType", 1
            )) {
                1 -> FragmentPremiumBinding.inflate(inflater, container, false)
                2 -> FragmentPremiumBinding.inflate(inflater, container, false)
                3 -> FragmentPremiumNewBinding.inflate(inflater, container, false)
                else -> FragmentPremiumBinding.inflate(inflater, container, false)
            }
        }
        // Reads the stored language name, writes it back, and applies it as the default locale and
        // the activity's resource configuration. This runs before binding, so the getString calls
        // in the bind methods resolve in that language.
        val pref = AppHelper.getAdPrefs(mActivity)
        val name = AppHelper.getAdPrefs(mActivity).getLanguageName().toString()
        pref.setLanguageName(name)
        val locale = Locale(name)
        Locale.setDefault(locale)
        val configuration = Configuration(mActivity.resources.configuration)
        configuration.setLocale(locale)
        mActivity.createConfigurationContext(configuration)
        val dm = mActivity.resources.displayMetrics
        mActivity.resources.updateConfiguration(configuration, dm)

        // Returns whichever binding's root was inflated above.
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the block set in onViewCreated, so app-open ads are allowed again once this
        // screen's view is gone.
        AppOpenAdManager.appOpenBlocked = false
        _binding = null
    }

    /**
     * The steps run in a fixed order: hide the picker, clear the navigation flag, and leave early
     * for purchasers. Only then does it block app-open ads, start the billing connection, bind the
     * chosen layout, and take over the back button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().pickerVisibility.value = OneShotEvent("hide")
        if (SplashNavigation.premiumNavigated) {
            SplashNavigation.premiumNavigated = false
        }
        // A purchaser is sent to the dashboard before any binding or back handling is set up, and
        // appOpenBlocked is left untouched.
        if (prefHelper.getAppPurchased()) {
            SplashNavigation.navigateIfAtPremium(this, R.id.action_premiumFragment_to_dashboardFragment)
            return
        }
        // Stays true for as long as this view exists and is reset in onDestroyView.
        AppOpenAdManager.appOpenBlocked = true
        NullChecks.launch(lifecycleScope, null, BillingConnectCoroutine(this, null), 3)
        if (fromSplash) {
            Log.d("Analytics09", "setAnalytics" + "premium_splash")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)
            val eventBundle = Bundle()
            try {
                firebaseAnalytics.logEvent("premium_splash", eventBundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reads the same key that onCreateView used, so the cast matches the inflated class.
            // For example, 3 inflated and now binds FragmentPremiumNewBinding, while 7 falls to
            // else in both places.
            when (prefHelper.prefs!!.getInt(
                "splashPremiumType", 1
            )) {
                1 -> bindPremiumLayout(_binding as FragmentPremiumBinding)
                2 -> bindPremiumTrialLayout(_binding as FragmentPremiumBinding)
                3 -> bindPremiumNewLayout(_binding as FragmentPremiumNewBinding)
                else -> bindPremiumLayout(_binding as FragmentPremiumBinding)
            }
        } else {
            Log.d("Analytics09", "setAnalytics" + "premium_all")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)
            val eventBundle = Bundle()
            try {
                firebaseAnalytics.logEvent("premium_all", eventBundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            when (prefHelper.prefs!!.getInt(
                "headerPremiumType", 1
            )) {
                1 -> bindPremiumLayout(_binding as FragmentPremiumBinding)
                2 -> bindPremiumTrialLayout(_binding as FragmentPremiumBinding)
                3 -> bindPremiumNewLayout(_binding as FragmentPremiumNewBinding)
                else -> bindPremiumLayout(_binding as FragmentPremiumBinding)
            }
        }
        // The callback is always enabled and bound to viewLifecycleOwner, so every back press
        // while the view exists goes through closePremium instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closePremium()
                }
            })
    }


}
