/*
 * Shows a screen with two device rows, loads ads into its ad area, and turns taps and back presses
 * into navigation. onAttach stores the host activity. onCreateView uses it to bind the layout and
 * apply the saved language. onViewCreated uses it to read ad settings from shared preferences and
 * to wire the listeners. Every navigation request goes through navigateByEvent, which acts only
 * while this fragment is the current, visible destination. The binding field is assigned in
 * onCreateView and read in onViewCreated, so the view must be created first.
 */
package com.zalvevel.universalcontrol.fragment.selectCategory;

import app.ads.AdPreferences;
import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import app.ads.binding.FragmentSelectCategoryBinding;
import app.ads.config.OneShotEvent;
import app.base.fragment.LocaleFragment;
import app.datastore.CancelOrCallbackAction;
import app.dialog.MultiActionClickListener;
import app.firebase.helper.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;

import ads.AdManager;
import ads.NativeAdLoaderHelper;

import androidx.navigation.fragment.NavHostFragment;
import com.zalvevel.universalcontrol.R;

import checks.NullChecks;

import java.util.Locale;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import actions.ClickListenerAction;

public final class SelectCategoryFragment extends LocaleFragment {
    /**
     * Fallback for every integer preference read in onViewCreated, so an unset ad index, CTA
     * height, CTA size or refresh value reads as 0.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreateView; onViewCreated checks it before most uses and throws if the view
     * was never created.
     */
    public FragmentSelectCategoryBinding binding;
    public AdPreferences prefHelper;

    /**
     * Set in onAttach and used for preferences, locale, analytics and ad loading, so none of these
     * steps can run before attach.
     */
    public Activity activity;

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_select_category, container, false);
        // Fail on the first required view that is missing from the layout
        int matchedId = 0;
        for (int id : new int[]{R.id.adLayout, R.id.buttonBack, R.id.irRemoteImage, R.id.irRemoteTv, R.id.mAdLayout, R.id.premiumButton, R.id.remoteImage, R.id.remoteTv, R.id.title, R.id.toolbar, R.id.txtIrRemote, R.id.txtRemote}) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                matchedId = id;
                break;
            }
        }
        // Android resource IDs are never 0, so 0 means every view was found; if toolbar were
        // absent, the exception text would end with toolbar's resource name.
        if (matchedId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(matchedId)));
        }
        AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(ViewBindings.findChildViewById(rootView, R.id.adLayout));
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.buttonBack);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.irRemoteTv);
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.premiumButton);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.remoteTv);
        // Only the ad layout, back button, the two category rows and the premium button go into
        // the binding; the other checked views are only required to exist.
        binding = new FragmentSelectCategoryBinding((ConstraintLayout) rootView, adLayoutBinding, imageView, constraintLayout, imageView2, constraintLayout2);
        // Lazily creates the shared AdPreferences singleton, backed by the preferences file named
        // after the app and opened in private mode (0).
        if (AdPreferences.instance == null) {
            AdPreferences created = new AdPreferences();
            created.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
            AdPreferences.instance = created;
        }
        AdPreferences helper = AdPreferences.instance;
        NullChecks.checkNotNull(helper);
        if (AdPreferences.instance == null) {
            AdPreferences created = new AdPreferences();
            created.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
            AdPreferences.instance = created;
        }
        AdPreferences instance = AdPreferences.instance;
        NullChecks.checkNotNull(instance);
        // The stored language name is read and written back through the same singleton, so helper
        // and instance are the same object here.
        String languageName = String.valueOf(instance.getLanguageName());
        helper.setLanguageName(languageName);
        // Apply the saved language to the activity's resources
        Locale locale = new Locale(languageName);
        // Changing the JVM default locale affects all later locale-dependent formatting in the
        // process, not only this screen.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context localizedContext = activity.createConfigurationContext(configuration);
        // updateConfiguration changes the activity's own resources, so strings loaded after this
        // point use the saved language; the separate localized context is only null-checked.
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        NullChecks.checkNotNull(localizedContext);
        ConstraintLayout root = binding.getRoot();
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The null checks below throw if no preferences object was returned here.
        prefHelper = AppHelper.getAdPrefs(activity);
        getViewModel().pickerVisibility.setValue(new OneShotEvent("hide"));
        // Runs on every view creation, including when the user returns to this screen from a later
        // one.
        AppHelper.logAnalyticsEvent(activity, "select_cat");
        Activity activity2 = activity;
        AdPreferences prefHelper2 = prefHelper;
        if (prefHelper2 == null) {
            NullChecks.throwUninitializedProperty("prefHelper");
            throw null;
        }
        FragmentSelectCategoryBinding binding2 = binding;
        if (binding2 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        SharedPreferences prefs = prefHelper2.prefs;
        NullChecks.checkNotNull(prefs);
        // Absent keys fall back to 0, an empty string or false; String.valueOf turns a null string
        // into the text "null".
        int index = prefs.getInt("selectDeviceChoiceAd", DEFAULT_INDEX);
        AdLayoutBinding adLayoutBinding = binding2.adLayout;

        // Hands over each of the three ad containers (large native, native, banner) with its
        // placeholder view, plus every selectDevice setting read from the same preferences.
        NativeAdLoaderHelper.loadNativeAd(activity2, "SelectDevice", index,
                (ConstraintLayout) adLayoutBinding.adsLayout,
                (FrameLayout) adLayoutBinding.nativeAdLarge,
                ((AdContainerBinding) adLayoutBinding.nativeAdLargePlaceholder).getRoot(),
                (FrameLayout) adLayoutBinding.nativeAd,
                ((AdContainerBinding) adLayoutBinding.nativeAdPlaceholder).getRoot(),
                (FrameLayout) adLayoutBinding.banner,
                ((AdContainerBinding) adLayoutBinding.bannerPlaceholder).getRoot(),
                String.valueOf(prefs.getString("selectDeviceBannerAd", "")), String.valueOf(prefs.getString("selectDeviceNativeAd", "")), prefs.getInt("selectDeviceNatCTAHeight", DEFAULT_INDEX), prefs.getInt("selectDeviceNatCTASize", DEFAULT_INDEX), prefs.getBoolean("selectDeviceAdClickAble", false), String.valueOf(prefs.getString("selectDeviceNatTxtColor", "")), String.valueOf(prefs.getString("selectDeviceNatBtnColor", "")), prefs.getBoolean("selectDeviceShowAdLoading", false), prefs.getInt("selectDeviceAdRefresh", DEFAULT_INDEX));
        AdPreferences prefHelper3 = prefHelper;
        if (prefHelper3 == null) {
            NullChecks.throwUninitializedProperty("prefHelper");
            throw null;
        }
        // When the app is purchased the premium button is hidden, but its click listener is still
        // attached further down.
        if (prefHelper3.getAppPurchased()) {
            FragmentSelectCategoryBinding binding3 = binding;
            if (binding3 == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            View premiumButton = binding3.premiumButton;
            NullChecks.checkNotNullExpressionValue(premiumButton, "premiumButton");
            premiumButton.setVisibility(View.GONE);
        }
        // The back button and system back both send "backPress", so both pass through the same
        // destination and visibility guard.
        binding.buttonBack.setOnClickListener(v -> navigateByEvent(this, "backPress"));
        FragmentSelectCategoryBinding binding4 = binding;
        if (binding4 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        ConstraintLayout remoteTv = binding4.remoteTv;
        NullChecks.checkNotNullExpressionValue(remoteTv, "remoteTv");
        Activity activity3 = activity;
        // Both category rows share the statusHelper from the base class and navigate only through
        // the callback handed to AdManager.
        CancelOrCallbackAction statusHelper2 = statusHelper;
        AdManager.setupFragmentClick(remoteTv, activity3, statusHelper2, (() -> {
            navigateByEvent(this, "brandList");
            return kotlin.Unit.INSTANCE;
        }));
        FragmentSelectCategoryBinding binding5 = binding;
        if (binding5 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        ConstraintLayout irRemoteTv = binding5.irRemoteTv;
        NullChecks.checkNotNullExpressionValue(irRemoteTv, "irRemoteTv");
        AdManager.setupFragmentClick(irRemoteTv, activity, statusHelper2, (() -> {
            navigateByEvent(this, "checkInfrared");
            return kotlin.Unit.INSTANCE;
        }));
        FragmentSelectCategoryBinding binding6 = binding;
        if (binding6 == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        View premiumButton2 = binding6.premiumButton;
        NullChecks.checkNotNullExpressionValue(premiumButton2, "premiumButton");
        premiumButton2.setOnClickListener(new MultiActionClickListener(premiumButton2, 3, new ClickListenerAction(this, 3)));
        // Tied to the view lifecycle owner, so the callback is removed when this view is destroyed
        // and a recreated view registers a fresh one; being enabled from the start, it replaces
        // the default back handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateByEvent(SelectCategoryFragment.this, "backPress");
            }
        });
    }

    public static final void navigateByEvent(SelectCategoryFragment fragment, String event) {
        fragment.getClass();
        try {
            NavController navController = NavHostFragment.findNavController(fragment);
            NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
            // Proceeds only while selectCategory is the top entry and the fragment is visible; a
            // second tap after navigation has begun finds another destination and returns, so no
            // action is started from the wrong destination.
            if (currentEntry == null || currentEntry.getDestination().getId() != R.id.selectCategory || !fragment.isVisible()) {
                return;
            }
            // String switch on hashCode: each numeric branch is confirmed with equals, so an
            // unknown event does nothing, even one whose hash collides.
            int hashCode = event.hashCode();
            if (hashCode != -1699203607) {
                if (hashCode == -787524411) {
                    if (event.equals("brandList")) {
                        navController.navigate(R.id.action_selectCategory_to_brandCategoryFragment, null, null);
                    }
                } else if (hashCode == 1321248668 && event.equals("backPress")) {
                    // popBackStack returns false and changes nothing when there is no entry to
                    // pop.
                    navController.popBackStack();
                }
            } else if (event.equals("checkInfrared")) {
                navController.navigate(R.id.action_selectCategory_to_infraredCheckFragment, null, null);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
