/*
 * Drives a dashboard screen. It binds the layout, reapplies the saved language to the host
 * activity's resources, loads a top ad from settings kept in shared preferences, and wires the
 * start, premium and back controls. onAttach must run first, because onCreateView, onViewCreated
 * and onResume all read the activity field, and onCreateView must finish before onViewCreated,
 * which reads binding. One AdPreferences object is shared through a static field and created
 * lazily from a private preferences file named after the app name string. Back presses go through
 * handleNavigationEvent, which acts only while this fragment is the current destination and
 * visible.
 */
package com.zalvevel.universalcontrol.fragment.dashboard;

import androidx.navigation.fragment.NavHostFragment;

import actions.DashboardAction;
import actions.DashboardResultAction;
import app.ads.AdPreferences;
import ads.ClickHandler;
import ads.LiveDataObserver;
import ads.NativeAdLoaderHelper;
import app.base.fragment.LocaleFragment;
import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import databinding.DashboardBinding;
import app.ads.config.OneShotEvent;
import app.datastore.CancelOrCallbackAction;
import app.firebase.helper.AppHelper;
import app.dialog.MultiActionClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ads.interstitial.InterstitialState;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalvevel.universalcontrol.R;

import java.util.List;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;

public final class DashboardFragment extends LocaleFragment {
    /**
     * Assigned only in onCreateView once every required view is found, so it is null before that
     * call.
     */
    public DashboardBinding binding;
    /**
     * Set in onAttach by casting the context, so attaching to a context that is not an Activity
     * throws ClassCastException.
     */
    public Activity activity;
    /**
     * Assigned in onViewCreated and read there straight away for every ad and navigation setting,
     * so nothing may use it before the view is created.
     */
    public AdPreferences prefHelper;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public DashboardFragment() {
        // The callback ignores the granted flag, so subscribeToTopic runs whenever the permission
        // request returns, whether or not it was granted.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> subscribeToTopic());
        this.permissionLauncher = launcher;
    }

    /**
     * Static and takes the fragment explicitly. "backPress" hands the activity to
     * AppHelper.handleBack with true, "select_cat" navigates to the category screen, and any other
     * string does nothing.
     */
    public static final void handleNavigationEvent(DashboardFragment dashboardFragment, String event) {
        try {
            NavController navController = NavHostFragment.findNavController(dashboardFragment);
            NavDestination destination = navController.getCurrentDestination();
            // An event that arrives while another destination is on top, or while this fragment is
            // hidden, is dropped rather than acted on.
            if (destination != null && destination.getId() == R.id.dashboardFragment && dashboardFragment.isVisible()) {
                if ("backPress".equals(event)) {
                    new AppHelper().handleBack(true, dashboardFragment.activity);
                } else if ("select_cat".equals(event)) {
                    navController.navigate(R.id.action_dashboardFragment_to_selectCategory, null, null);
                }
            }
        } catch (IllegalStateException e) {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController, and navigate throws IllegalArgumentException for an action unknown
            // from the current destination.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // The final catch takes every remaining exception, so no failure leaves this method;
            // each is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_dashboard, container, false);
        // viewId is updated before each lookup so that the exception below can report which view was
        // absent.
        int viewId = R.id.adLayout;
        // Each required view is looked up in layout order, and the first null drops out of the
        // whole chain to the exception at the end.
        View adLayoutView = ViewBindings.findChildViewById(view, R.id.adLayout);
        if (adLayoutView != null) {
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(adLayoutView);
            viewId = R.id.buttonFaq;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonFaq);
            if (imageView != null) {
                viewId = R.id.buttonStart;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.buttonStart);
                if (textView != null) {
                    viewId = R.id.dbImg;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.dbImg);
                    if (imageView2 != null) {
                        viewId = R.id.mAdLayout;
                        // mAdLayout, toolbar, txtDevice and txtToolbarTitle are only checked for
                        // presence; they are not passed to DashboardBinding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mAdLayout)) != null) {
                            viewId = R.id.premiumButton;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.premiumButton);
                            if (imageView3 != null) {
                                viewId = R.id.settings;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.settings);
                                if (imageView4 != null) {
                                    viewId = R.id.toolbar;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                        viewId = R.id.txtDevice;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.txtDevice)) != null) {
                                            viewId = R.id.txtFind;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtFind);
                                            if (textView2 != null) {
                                                viewId = R.id.txtToolbarTitle;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.txtToolbarTitle)) != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // the layout's top element must be one.
                                                    this.binding = new DashboardBinding((ConstraintLayout) view, adLayoutBinding, imageView, textView, imageView2, imageView3, imageView4, textView2);
                                                    Context baseContext = this.activity;
                                                    if (AdPreferences.instance == null) {
                                                        AdPreferences adPreferences = new AdPreferences();
                                                        // Mode 0 is Context.MODE_PRIVATE, and the file name
                                                        // comes from the app_name string.
                                                        adPreferences.prefs = baseContext.getSharedPreferences(baseContext.getString(R.string.app_name), 0);
                                                        AdPreferences.instance = adPreferences;
                                                    }
                                                    AdPreferences adPreferences2 = AdPreferences.instance;
                                                    Context context = this.activity;
                                                    // After the block above the static instance is
                                                    // already set, so this check is skipped and
                                                    // adPreferences2 and adPreferences4 are the same
                                                    // object.
                                                    if (AdPreferences.instance == null) {
                                                        AdPreferences adPreferences3 = new AdPreferences();
                                                        adPreferences3.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                                                        AdPreferences.instance = adPreferences3;
                                                    }
                                                    AdPreferences adPreferences4 = AdPreferences.instance;
                                                    // Appending "" always yields a String, so a null
                                                    // stored name becomes the text "null".
                                                    String languageCode = adPreferences4.getLanguageName() + "";
                                                    // Stores the same language value that was just read.
                                                    adPreferences2.setLanguageName(languageCode);
                                                    // Changes the process-wide default, which later
                                                    // Locale-dependent formatting in any part of the app
                                                    // picks up.
                                                    Locale.setDefault(new Locale(languageCode));
                                                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                                                    configuration.setLocale(new Locale(languageCode));
                                                    // The returned context is not kept; the change that
                                                    // takes effect is updateConfiguration below, which
                                                    // rewrites the activity's own resources.
                                                    context.createConfigurationContext(configuration);
                                                    context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
                                                    return (ConstraintLayout) this.binding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId always holds the ID of the most recent lookup, so reaching this point means that
        // lookup returned null, and the message names the first missing view, not the last one in
        // the layout.
        String resourceName = view.getResources().getResourceName(viewId);
        // Throwing here keeps the fragment from ever showing with a partly bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A static one-shot flag: it is cleared before the ad is shown, so a second resume does
        // not show another one until something sets it again.
        if (InterstitialState.showOnResume) {
            InterstitialState.showOnResume = false;
            Activity activity = this.activity;
            if (AdPreferences.instance == null) {
                AdPreferences adPreferences = new AdPreferences();
                adPreferences.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
                AdPreferences.instance = adPreferences;
            }
            AdPreferences adPreferences2 = AdPreferences.instance;
            // The interval or setting passed comes from stored preferences.
            AppHelper.showTimeBaseInterstitial(activity, adPreferences2.getTimeBaseInterstitial());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.activity;
        this.prefHelper = AppHelper.getPrefHelper(activity);
        // Posts "show", wrapped in a OneShotEvent, to the pickerVisibility LiveData of the view
        // model that LocaleFragment provides.
        getViewModel().pickerVisibility.setValue(new OneShotEvent("show"));
        AppHelper.trackScreen(activity, "dashboard");
        // Skipped while an interstitial is showing. Below API 33, POST_NOTIFICATIONS is not a
        // runtime permission, so nothing is requested and no subscription happens here.
        if (!InterstitialState.showing && Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                subscribeToTopic();
            } else if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        AdPreferences adPreferences = this.prefHelper;
        DashboardBinding binding = this.binding;
        SharedPreferences sharedPreferences = adPreferences.prefs;
        // Missing keys fall back to "", 0 or false. For example, an absent "dashboardNewAdRefresh"
        // gives adRefresh 0, and that 0 is passed straight to the loader.
        String bannerAdId = String.valueOf(sharedPreferences.getString("dashboardNewBannerAd", ""));
        String nativeAdId = String.valueOf(sharedPreferences.getString("dashboardNewNativeAd", ""));
        int ctaHeight = sharedPreferences.getInt("dashboardNewNatCTAHeight", 0);
        int ctaSize = sharedPreferences.getInt("dashboardNewNatCTASize", 0);
        boolean adClickable = sharedPreferences.getBoolean("dashboardNewAdClickAble", false);
        String textColor = String.valueOf(sharedPreferences.getString("dashboardNewNatTxtColor", ""));
        String buttonColor = String.valueOf(sharedPreferences.getString("dashboardNewNatBtnColor", ""));
        boolean showAdLoading = sharedPreferences.getBoolean("dashboardNewShowAdLoading", false);
        int adRefresh = sharedPreferences.getInt("dashboardNewAdRefresh", 0);
        int choiceAd = sharedPreferences.getInt("dashboardNewChoiceAd", 0);
        AdLayoutBinding adLayoutBinding = (AdLayoutBinding) binding.adLayout;
        // "DashboardTop" labels this slot. The loader receives the large native, small native and
        // banner containers, each with its placeholder root, plus the ad IDs and styling read
        // above.
        NativeAdLoaderHelper.loadNativeAd(activity, "DashboardTop", choiceAd, (ConstraintLayout) adLayoutBinding.adsLayout, (FrameLayout) adLayoutBinding.nativeAdLarge, ((AdContainerBinding) adLayoutBinding.nativeAdLargePlaceholder).root, (FrameLayout) adLayoutBinding.nativeAd, ((AdContainerBinding) adLayoutBinding.nativeAdPlaceholder).root, (FrameLayout) adLayoutBinding.banner, ((AdContainerBinding) adLayoutBinding.bannerPlaceholder).root, bannerAdId, nativeAdId, ctaHeight, ctaSize, adClickable, textColor, buttonColor, showAdLoading, adRefresh);
        if (adPreferences.getAppPurchased()) {
            // The button is only ever hidden here, never shown again
            // while this view exists.
            ImageView premiumButton = (ImageView) this.binding.premiumButton;
            // GONE also removes the button's space from the layout.
            premiumButton.setVisibility(View.GONE);
        }
        // Defaults to false when the key was never stored.
        AppHelper.showSystemNavigation(sharedPreferences.getBoolean("showDashboardSysNav", false), activity);
        // Cleared on every view creation, not only the first; apply writes asynchronously.
        adPreferences.prefs.edit().putBoolean("first_Time", false).apply();
        View buttonFaq = this.binding.buttonFaq;
        // The FAQ and settings buttons are hidden whatever the stored settings say.
        buttonFaq.setVisibility(View.GONE);
        ImageView settings = (ImageView) this.binding.settings;
        settings.setVisibility(View.GONE);
        TextView textView = this.binding.buttonStart;
        // The same DashboardAction class serves both buttons and is told apart by its second
        // argument, 0 here and 1 for premium.
        DashboardAction startAction = new DashboardAction(this, 0);
        CancelOrCallbackAction lambda = statusHelper;
        // The start button's clicks are bound to the host activity's top fragment
        try {
            List fragments = null;
            FragmentActivity hostActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
            FragmentManager fragmentManager = hostActivity != null ? hostActivity.getSupportFragmentManager() : null;
            // Takes the last fragment in the activity's support fragment manager. It is null when
            // the activity is not a FragmentActivity or has no fragments, and in that case the
            // start button gets no click listener.
            Fragment fragment = (fragmentManager == null || (fragments = fragmentManager.getFragments()) == null || fragments.isEmpty()) ? null : (Fragment) fragments.get(fragments.size() - 1);
            if (fragment != null) {
                // Starts as OneShotEvent(false). Because it is observed on the top fragment's view
                // lifecycle, observation stops when that fragment's view is destroyed.
                MutableLiveData clickState = new MutableLiveData(new OneShotEvent(Boolean.FALSE));
                LiveDataObserver observer = new LiveDataObserver(startAction, 0);
                // getViewLifecycleOwner throws IllegalStateException if that fragment has no view
                // yet, which sends control to the catch below.
                clickState.observe(fragment.getViewLifecycleOwner(), observer);
                textView.setOnClickListener(new ClickHandler(textView, fragment, activity, lambda, clickState));
            }
        } catch (Exception e) {
            // On any failure while wiring the button, the start action runs at once instead of
            // waiting for a click.
            startAction.invoke();
            e.printStackTrace();
        }
        ImageView premiumButton = (ImageView) this.binding.premiumButton;
        DashboardAction premiumAction = new DashboardAction(this, 1);
        // The listener gets the button, the number 3 and the premium action.
        premiumButton.setOnClickListener(new MultiActionClickListener(premiumButton, 3, premiumAction));
        // Listens for the PREMIUM_BACK result for as long as this fragment's lifecycle is alive
        DashboardResultAction resultAction = new DashboardResultAction(this, 0);
        // Registering under a key that is already in use replaces the old listener, so only one
        // PREMIUM_BACK listener is ever active; it lives as long as this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("PREMIUM_BACK", this, (key, result) -> resultAction.invoke(result));
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        // Re-creating the view registers a fresh one rather than stacking a duplicate.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Routed through the static handler, so the back press acts only while the
                // dashboard is the visible current destination.
                handleNavigationEvent(DashboardFragment.this, "backPress");
            }
        });
    }

    /** Subscribes this install to the app's messaging topic. */
    private void subscribeToTopic() {
        // Calls getString, so it must run while the fragment is attached. Both callers meet this:
        // onViewCreated and the permission result callback.
        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.fcm_topic));
    }
}
