/*
 * Lets the user pick an app language from a list, stores the chosen code and list position in
 * shared preferences, and reapplies the stored locale to the host Activity's resources. onAttach
 * keeps the host Activity, which later steps read. onCreateView binds the views and applies the
 * stored locale. onViewCreated builds the list from LanguageCode, marks the saved row, wires the
 * click listeners, loads ads from preference-driven settings, and picks which confirm control to
 * show. A confirm click runs applyLanguage, and Skip either goes through runActionWithAd or
 * navigates back. The fromSplash argument chooses between moving on through SplashNavigation and
 * popping back up, including for the system back button.
 */
package com.zalvevel.universalcontrol.fragment.localization;

import androidx.navigation.fragment.NavHostFragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import com.google.android.material.snackbar.Snackbar;
import ads.interstitial.InterstitialState;
import app.firebase.helper.AppHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvevel.universalcontrol.R;

import app.ads.AdPreferences;

import ads.LiveDataObserver;
import ads.NativeAdLoaderHelper;

import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import app.ads.binding.IrFragmentBinding;

import app.ads.config.OneShotEvent;

import ads.interstitial.InterstitialCallback;

import app.base.fragment.LanguageAdapter;
import app.base.fragment.LanguageCode;
import app.base.fragment.LanguageFlag;
import app.base.fragment.LanguageItem;
import app.base.fragment.LanguageSelectListener;
import app.base.fragment.LocaleFragment;



import app.splash.SplashNavigation;

import java.util.ArrayList;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;

import checks.NullChecks;

public final class LocalizationFragment extends LocaleFragment implements LanguageSelectListener, View.OnClickListener, InterstitialCallback {
    /**
     * Holds the action string last passed to onAdReady; starts empty and nothing else in this
     * class writes it.
     */
    public String pendingLangCode = "";
    /**
     * Assigned in onViewCreated from the AdPreferences singleton; any method that reads it while
     * it is still null throws an uninitialized-property exception instead of continuing.
     */
    public AdPreferences prefHelper;
    public LanguageAdapter languageAdapter;
    /**
     * Set in onCreateView only when every required child view was found, and cleared in
     * onDestroyView, so click and setup code checks it for null before touching views.
     */
    public IrFragmentBinding binding;
    /**
     * Set from the Context in onAttach; every read checks for null and throws, so methods here
     * must run while the fragment is attached.
     */
    public Activity activity;
    /**
     * One LanguageItem per LanguageCode value, in enum order, so the index stored under
     * "languagePos" points into this list.
     */
    public ArrayList languageList;
    /**
     * Code of the language to apply. It is filled from the stored position in onViewCreated, and
     * an empty value makes applyLanguage show a snackbar instead of saving.
     */
    public String selectedLangCode = "";
    /**
     * Index into languageList read from "languagePos" (default 0); applyLanguage writes it back
     * under the same key.
     */
    public int selectedPosition;
    /**
     * Read from the FROM_SPLASH argument. It stays false when the fragment has no arguments, which
     * sends apply, skip and back to navigateBack.
     */
    public boolean fromSplash;
    public static final int DEFAULT_POS = 0;
    public int lastIndex = -1;

    /**
     * Stores the action and posts true to adLoadingState; the observer registered at the end of
     * onViewCreated receives this value on the main thread.
     */
    @Override
    public final void onAdReady(String code) {
        pendingLangCode = code;

        getViewModel().adLoadingState.postValue(Boolean.TRUE);
    }

    /**
     * With no ad to show, the action runs straight away through handleAction.
     */
    @Override
    public final void onAdUnavailable(String value) {
        NullChecks.checkNotNullParameter(value, "value");
        handleAction(value);
    }

    /**
     * Clears the ad loading state first, then, for either "skipLanguage" or "applyLanguage", hands
     * this fragment and the host Activity to SplashNavigation.navigateAfterLocalization; both
     * branches navigate the same way and differ only in the log line. Any other string only clears
     * the loading state.
     */
    public final void handleAction(String action) {
        getViewModel().adLoadingState.postValue(Boolean.FALSE);

        // The local starts null and is filled only from the field, so a detached fragment throws
        // here before any navigation is attempted.
        Activity activity = null;
        if (NullChecks.areEqual(action, "skipLanguage")) {
            Log.d("checcasdfdsaf", "skipLanguage: ");

            Activity activity2 = this.activity;
            if (activity2 != null) {
                activity = activity2;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            SplashNavigation.navigateAfterLocalization(this, activity);
        } else if (NullChecks.areEqual(action, "applyLanguage")) {
            Log.d("checcasdfdsaf", "applyLanguage: ");

            Activity activity3 = this.activity;

            if (activity3 != null) {
                activity = activity3;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            SplashNavigation.navigateAfterLocalization(this, activity);
        }
    }

    /**
     * An empty selectedLangCode shows the select_language snackbar and returns without saving.
     * Otherwise it saves the code and position, posts a one-shot languageApplied event, and either
     * runs the ad step (splash route) or pops back. Last, it reapplies the stored language to the
     * Activity resources.
     */
    public final void applyLanguage() {
        if (NullChecks.areEqual(selectedLangCode, "")) {
            IrFragmentBinding irFragmentBinding = binding;
            View view = null;
            if (irFragmentBinding != null) {
                view = irFragmentBinding.root;
            }
            // The snackbar needs an anchor view; if the binding has already been cleared, view
            // stays null and this check fails.
            NullChecks.checkNotNull(view);
            Context context = activity;
            if (context == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            String message = context.getString(R.string.select_language);
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
            return;
        }
        AdPreferences adPreferences = prefHelper;
        if (adPreferences == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // The code and the list index are stored separately: the code through setLanguageName and
        // the index under "languagePos", which onViewCreated reads back to preselect the same row.
        adPreferences.setLanguageName(selectedLangCode);
        AdPreferences adPreferences2 = prefHelper;
        if (adPreferences2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        int position = this.selectedPosition;
        SharedPreferences prefs = adPreferences2.prefs;
        NullChecks.checkNotNull(prefs);
        prefs.edit().putInt("languagePos", position).apply();

        Boolean applied = Boolean.TRUE;
        // Wrapped in a OneShotEvent, so the applied flag reaches observers as an event rather than
        // as a plain value.
        getViewModel().languageApplied.postValue(new OneShotEvent(applied));

        // On the splash route, runActionWithAd is called first and the language_close analytics
        // event is logged after it returns; off the splash route, the fragment pops itself
        // instead.
        if (fromSplash) {
            runActionWithAd("applyLanguage");
            Bundle bundle;
            bundle = new Bundle();
            Activity activity2 = activity;
            if (activity2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Log.d("Analytics09", "setAnalytics".concat("language_close"));
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity2);
            NullChecks.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            // A failure while logging is printed and swallowed, so analytics cannot stop the rest
            // of applyLanguage.
            try {
                firebaseAnalytics.logEvent("language_close", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            navigateBack();
        }

        Context context2 = activity;
        if (context2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Lazily creates the shared AdPreferences singleton, backed by the SharedPreferences file
        // named after app_name in private mode (0). The same guard runs before each lookup, so
        // whichever lookup runs first creates it.
        if (AdPreferences.instance == null) {
            AdPreferences created = new AdPreferences();
            created.prefs = context2.getSharedPreferences(context2.getString(R.string.app_name), 0);
            AdPreferences.instance = created;
        }
        AdPreferences localePrefs = AdPreferences.instance;
        NullChecks.checkNotNull(localePrefs);
        Context context3 = activity;
        if (context3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        if (AdPreferences.instance == null) {
            AdPreferences created = new AdPreferences();
            created.prefs = context3.getSharedPreferences(context3.getString(R.string.app_name), 0);
            AdPreferences.instance = created;
        }
        AdPreferences codePrefs = AdPreferences.instance;
        NullChecks.checkNotNull(codePrefs);
        // Re-apply the stored language to the activity resources
        String languageCode = String.valueOf(codePrefs.getLanguageName());
        localePrefs.setLanguageName(languageCode);
        // For example, a stored code "fr" becomes new Locale("fr"). It becomes the JVM default,
        // and it is written into a copy of the current configuration.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context3.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context updatedContext = context3.createConfigurationContext(configuration);
        // Updating the Activity's own Resources in place makes strings loaded later from this
        // Activity use the new language. Creating the configuration context alone would not change
        // those strings.
        context3.getResources().updateConfiguration(configuration, context3.getResources().getDisplayMetrics());
        NullChecks.checkNotNull(updatedContext);
    }

    /**
     * Returns early unless the fragment is added and visible. It pops one level only when the
     * controller's current destination is the localization screen, so a call after navigation has
     * moved on does nothing. Navigation exceptions are printed and ignored.
     */
    public final void navigateBack() {
        if (!(isAdded() && isVisible())) {
            return;
        }

        try {
            NavDestination navDestination = NavHostFragment.findNavController(this).getCurrentDestination();
            if (navDestination != null && navDestination.getId() == R.id.localizationFragment) {
                View view = getView();
                if (view != null) {
                    Navigation.findNavController(view).navigateUp();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Purchased users skip the ad step. Otherwise, when the splash ad has not been shown, the action
     * is handed to InterstitialState.show with this fragment as callback; else it runs immediately.
     */
    public final void runActionWithAd(String action) {
        AdPreferences adPreferences = prefHelper;
        if (adPreferences == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        if (adPreferences.getAppPurchased()) {
            handleAction(action);
            return;
        }

        // splashShown being true skips the interstitial and runs the action immediately, as it
        // does for purchased users.
        boolean isEnabled = InterstitialState.splashShown;
        Activity activity0 = null;
        if (!isEnabled) {
            Activity activity1 = activity;
            if (activity1 != null) {
                activity0 = activity1;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The completion lambda returns Unit without acting, so on this path the next step is
            // left to this fragment's InterstitialCallback methods.
            InterstitialState.show(activity0, this, action, shown -> kotlin.Unit.INSTANCE);
            return;
        }
        handleAction(action);
    }

    /**
     * Keeps the host as an Activity; attaching to a Context that is not an Activity fails the cast
     * here.
     */
    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Compares the clicked view's id with each control's id in turn and acts on the first match.
     * applyLanguage, doneBtn, tickDone and applyLanguageBottom all run applyLanguage, while skip
     * follows the splash or back path.
     */
    @Override
    public final void onClick(View view) {
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;

        Integer applyId = null;
        IrFragmentBinding irFragmentBinding = binding;
        if (irFragmentBinding != null) {
            AppCompatButton appCompatButton = (AppCompatButton) irFragmentBinding.applyLanguage;
            applyId = appCompatButton != null ? Integer.valueOf(appCompatButton.getId()) : null;
        }
        if (NullChecks.areEqual(clickedId, applyId)) {
            applyLanguage();
            return;
        }
        IrFragmentBinding irFragmentBinding2 = binding;
        Integer skipId = null;
        if (irFragmentBinding2 != null) {
            AppCompatButton appCompatButton2 = (AppCompatButton) irFragmentBinding2.skip;
            skipId = appCompatButton2 != null ? Integer.valueOf(appCompatButton2.getId()) : null;
        }
        if (NullChecks.areEqual(clickedId, skipId)) {
            // On the splash route, Skip logs language_skip and then goes through the ad step with
            // "skipLanguage". Elsewhere it pops back without saving anything.
            if (fromSplash) {
                Context context = activity;
                if (context == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Activity activity = (Activity) context;
                Bundle bundle = new Bundle();
                Log.d("Analytics09", "setAnalytics".concat("language_skip"));
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                NullChecks.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                try {
                    firebaseAnalytics.logEvent("language_skip", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runActionWithAd("skipLanguage");
                return;
            }
            navigateBack();
            return;
        }

        IrFragmentBinding irFragmentBinding3 = binding;
        Integer doneId = null;
        if (irFragmentBinding3 != null) {
            AppCompatButton appCompatButton3 = (AppCompatButton) irFragmentBinding3.doneBtn;
            doneId = appCompatButton3 != null ? Integer.valueOf(appCompatButton3.getId()) : null;
        }
        if (NullChecks.areEqual(clickedId, doneId)) {
            applyLanguage();
            return;
        }
        IrFragmentBinding irFragmentBinding4 = binding;
        Integer tickId = null;
        if (irFragmentBinding4 != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) irFragmentBinding4.tickDone;
            tickId = appCompatImageView != null ? Integer.valueOf(appCompatImageView.getId()) : null;
        }
        if (NullChecks.areEqual(clickedId, tickId)) {
            applyLanguage();
            return;
        }
        IrFragmentBinding irFragmentBinding5 = binding;
        Integer applyBottomId = null;
        if (irFragmentBinding5 != null) {
            AppCompatButton appCompatButton4 = (AppCompatButton) irFragmentBinding5.applyLanguageBottom;
            applyBottomId = appCompatButton4 != null ? Integer.valueOf(appCompatButton4.getId()) : null;
        }

        if (NullChecks.areEqual(clickedId, applyBottomId)) {
            applyLanguage();
        }
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order, nesting each lookup
     * inside the previous success. On the first miss, control falls out of the nesting to the
     * exception below. toolbarLang must exist, but it is not kept in the binding. After binding,
     * the stored locale is applied before the root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater layoutInflater2 = getLayoutInflater();
        View inflate = layoutInflater2.inflate(R.layout.fragment_localization, viewGroup, false);

        // viewId is moved forward before each lookup. For example, if doneBtn is absent from the
        // layout, viewId holds R.id.doneBtn when the chain exits, and the message names that
        // entry.
        int viewId = R.id.adsLayout;
        View adsLayoutView = ViewBindings.findChildViewById(inflate, R.id.adsLayout);
        if (adsLayoutView != null) {
            viewId = R.id.appbarTitle;
            View appbarTitleView = ViewBindings.findChildViewById(inflate, R.id.appbarTitle);
            if (appbarTitleView != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) appbarTitleView;
                viewId = R.id.applyLanguage;
                View applyLanguageView = ViewBindings.findChildViewById(inflate, R.id.applyLanguage);
                if (applyLanguageView != null) {
                    AppCompatButton appCompatButton = (AppCompatButton) applyLanguageView;
                    viewId = R.id.applyLanguageBottom;
                    View applyLanguageBottomView = ViewBindings.findChildViewById(inflate, R.id.applyLanguageBottom);
                    if (applyLanguageBottomView != null) {
                        AppCompatButton appCompatButton2 = (AppCompatButton) applyLanguageBottomView;
                        viewId = R.id.doneBtn;
                        View doneBtnView = ViewBindings.findChildViewById(inflate, R.id.doneBtn);
                        if (doneBtnView != null) {
                            AppCompatButton appCompatButton3 = (AppCompatButton) doneBtnView;
                            viewId = R.id.nativeLayoutBottom;
                            View nativeLayoutBottomView = ViewBindings.findChildViewById(inflate, R.id.nativeLayoutBottom);
                            if (nativeLayoutBottomView != null) {
                                // The nativeLayoutBottom child is an included layout, so it is
                                // bound as its own AdLayoutBinding rather than kept as a plain
                                // view.
                                AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(nativeLayoutBottomView);
                                viewId = R.id.recyclerView;
                                View listView = ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                if (listView != null) {
                                    RecyclerView recyclerView = (RecyclerView) listView;
                                    viewId = R.id.skip;
                                    View skipView = ViewBindings.findChildViewById(inflate, R.id.skip);
                                    if (skipView != null) {
                                        AppCompatButton appCompatButton4 = (AppCompatButton) skipView;
                                        viewId = R.id.tickDone;
                                        View tickDoneView = ViewBindings.findChildViewById(inflate, R.id.tickDone);
                                        if (tickDoneView != null) {
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) tickDoneView;
                                            viewId = R.id.toolbarLang;
                                            View toolbarLangView = ViewBindings.findChildViewById(inflate, R.id.toolbarLang);
                                            if (toolbarLangView != null) {
                                                // The binding keeps the root, the title, the three
                                                // buttons, the ad layout, the list, skip and the
                                                // tick image; onViewCreated and onClick reach the
                                                // views only through it.
                                                this.binding = new IrFragmentBinding((ConstraintLayout) inflate, appCompatTextView, appCompatButton, appCompatButton2, appCompatButton3, adLayoutBinding, recyclerView, appCompatButton4, appCompatImageView);

                                                Context context = activity;
                                                if (context == null) {
                                                    NullChecks.throwUninitializedPropertyAccessException("activity");
                                                    throw null;

                                                }
                                                // Same lazy singleton creation as in applyLanguage,
                                                // backed by the app_name preferences file.
                                                if (AdPreferences.instance == null) {
                                                    AdPreferences created = new AdPreferences();
                                                    created.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                                                    AdPreferences.instance = created;
                                                }
                                                AdPreferences localePrefs = AdPreferences.instance;
                                                NullChecks.checkNotNull(localePrefs);
                                                Context context2 = activity;
                                                if (context2 == null) {
                                                    NullChecks.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                if (AdPreferences.instance == null) {
                                                    AdPreferences created = new AdPreferences();
                                                    created.prefs = context2.getSharedPreferences(context2.getString(R.string.app_name), 0);
                                                    AdPreferences.instance = created;
                                                }
                                                AdPreferences codePrefs = AdPreferences.instance;
                                                NullChecks.checkNotNull(codePrefs);
                                                // Apply the stored language before the view is shown
                                                String languageCode = String.valueOf(codePrefs.getLanguageName());
                                                localePrefs.setLanguageName(languageCode);
                                                Locale locale = new Locale(languageCode);
                                                Locale.setDefault(locale);
                                                Configuration configuration = new Configuration(context2.getResources()
                                                        .getConfiguration());
                                                configuration.setLocale(locale);
                                                Context updatedContext = context2.createConfigurationContext(configuration);
                                                // Updates the Activity resources before the root
                                                // view is returned, so text the fragment loads
                                                // through the Activity afterwards uses the stored
                                                // language.
                                                context2.getResources()
                                                        .updateConfiguration(configuration,
                                                        context2.getResources().getDisplayMetrics());
                                                NullChecks.checkNotNull(updatedContext);
                                                IrFragmentBinding irFragmentBinding = binding;
                                                // Returns the root that was just bound; the null
                                                // branch is reached only if the binding has been
                                                // cleared in the meantime.
                                                return irFragmentBinding != null ? irFragmentBinding.root : null;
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

        // viewId is the id of the first view that was not found.
        String resourceName = inflate.getResources().getResourceName(viewId);
        // getResourceName yields the full "package:id/name" form of the missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the binding before the superclass tears down the view, so view-bound code elsewhere
     * sees null instead of stale views.
     */
    @Override
    public final void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /**
     * Shows or hides the system navigation according to "showLangSysNav" (default false). Any
     * exception in this step, including a null activity or prefHelper, is printed and ignored.
     */
    @Override
    public final void onResume() {
        Activity activity = null;
        super.onResume();
        try {

            Activity parent = this.activity;
            if (parent != null) {
                activity = parent;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AdPreferences adPreferences = this.prefHelper;
            if (adPreferences == null) {
                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            SharedPreferences prefs = adPreferences.prefs;
            NullChecks.checkNotNull(prefs);
            AppHelper.showSystemNavigation(prefs.getBoolean("showLangSysNav", false), activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onCreateView. It resolves preferences and arguments, rebuilds the list, then
     * wires the views, loads the ads, sets up the confirm controls, and registers the observers.
     * Later code in this method relies on prefHelper being assigned at its start.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        Context context = activity;
        if (context == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        if (AdPreferences.instance == null) {
            AdPreferences created = new AdPreferences();
            created.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = created;
        }
        AdPreferences preferences = AdPreferences.instance;
        NullChecks.checkNotNull(preferences);
        // prefHelper is set from the singleton here, before any other code in this method reads
        // it.
        prefHelper = preferences;

        // Posts "hide" as a one-shot event to pickerVisibility when the screen opens.
        OneShotEvent oneShotEvent = new OneShotEvent("hide");
        getViewModel().pickerVisibility.postValue(oneShotEvent);

        Bundle arguments = getArguments();
        if (arguments != null) {
            fromSplash = arguments.getBoolean("FROM_SPLASH", false);
        }
        // The list is rebuilt each time the view is created, so items never carry over a selected
        // flag from an earlier view.
        languageList = new ArrayList();
        IrFragmentBinding irFragmentBinding = binding;
        if (irFragmentBinding != null) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) irFragmentBinding.appbarTitle;
            if (appCompatTextView2 != null) {
                Context context3 = activity;
                if (context3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                appCompatTextView2.setText(context3.getString(R.string.languages));
            }
        }
        try {

            AdPreferences adPreferences = this.prefHelper;
            if (adPreferences == null) {
                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            SharedPreferences prefs = adPreferences.prefs;
            NullChecks.checkNotNull(prefs);
            // With no stored position the first language, index 0, is preselected.
            int selectedPos = prefs.getInt("languagePos", 0);
            this.selectedPosition = selectedPos;
            LanguageCode[] values = LanguageCode.values();
            int flagIndex = 0;
            // Flags are assigned to the languages in rotation
            for (LanguageCode languageCode : values) {
                // The flag index wraps with a modulo. With three LanguageFlag values, for example,
                // languages 0, 1 and 2 get flags 0, 1 and 2, and language 3 gets flag 0 again.
                int flagType = LanguageFlag.values()[flagIndex % LanguageFlag.values().length].flagResId;
                ArrayList arrayList = this.languageList;
                if (arrayList != null) {
                    String name = languageCode.name();

                    String code = languageCode.code;
                    arrayList.add(new LanguageItem(name, code, flagType));
                    flagIndex++;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("langListDataArrayList");
                    throw null;
                }
            }
            ArrayList arrayList2 = this.languageList;
            if (arrayList2 != null) {
                // If the stored position lies past the end of the list, get throws and the empty
                // catch below swallows it. No row is then marked, and selectedLangCode stays
                // empty, so applying shows the select-language snackbar.
                Object obj = arrayList2.get(selectedPosition);
                NullChecks.checkNotNullExpressionValue(obj, "get(...)");
                ((LanguageItem) obj).selected = true;

                ArrayList arrayList3 = this.languageList;
                if (arrayList3 != null) {
                    // The preselected row's code becomes the language that applyLanguage will
                    // save.
                    selectedLangCode = ((LanguageItem) arrayList3.get(this.selectedPosition)).code;
                    ArrayList arrayList4 = this.languageList;
                    if (arrayList4 != null) {
                        ((LanguageItem) arrayList4.get(this.selectedPosition)).getClass();
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("langListDataArrayList");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("langListDataArrayList");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedPropertyAccessException("langListDataArrayList");
                throw null;
            }
        } catch (Exception unused) {
        }

        AdPreferences adPreferences2 = this.prefHelper;
        if (adPreferences2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }

        // The adapter is only built when a language name is stored. Otherwise languageAdapter
        // stays null, and the RecyclerView gets a null adapter and shows no rows.
        languageAdapter = null;
        if (adPreferences2.getLanguageName() != null) {
            ArrayList arrayList5 = this.languageList;
            if (arrayList5 != null) {

                Activity listItems = this.activity;
                if (listItems != null) {
                    LanguageAdapter adapter = new LanguageAdapter();
                    adapter.items = arrayList5;
                    // The fragment is the adapter's LanguageSelectListener and shares the same
                    // list instance, so the adapter reads the same items and selected flags as
                    // languageList.
                    adapter.listener = this;
                    adapter.context = listItems;
                    this.languageAdapter = adapter;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedPropertyAccessException("langListDataArrayList");
                throw null;

            }
        }
        IrFragmentBinding irFragmentBinding2 = binding;
        if (irFragmentBinding2 != null) {
            RecyclerView recyclerView = (RecyclerView) irFragmentBinding2.recyclerView;
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(null);
            Context context4 = activity;
            if (context4 != null) {

                // A GridLayoutManager with a span count of 1 lays the languages out in a single
                // column.
                recyclerView.setLayoutManager(new GridLayoutManager(context4, 1));
                recyclerView.setAdapter(languageAdapter);
            } else {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        IrFragmentBinding irFragmentBinding3 = binding;
        if (irFragmentBinding3 != null) {
            AppCompatButton appCompatButton2 = (AppCompatButton) irFragmentBinding3.applyLanguage;

            if (appCompatButton2 != null) {

                // Every confirm control and skip share this fragment as listener, and onClick
                // tells them apart by view id.
                appCompatButton2.setOnClickListener(this);
            }
        }
        IrFragmentBinding irFragmentBinding4 = binding;
        if (irFragmentBinding4 != null) {
            AppCompatButton appCompatButton4 = (AppCompatButton) irFragmentBinding4.skip;

            if (appCompatButton4 != null) {
                appCompatButton4.setOnClickListener(this);
            }
        }
        IrFragmentBinding irFragmentBinding5 = binding;
        if (irFragmentBinding5 != null) {
            AppCompatButton appCompatButton6 = (AppCompatButton) irFragmentBinding5.doneBtn;

            if (appCompatButton6 != null) {
                appCompatButton6.setOnClickListener(this);
            }
        }
        IrFragmentBinding irFragmentBinding6 = binding;
        if (irFragmentBinding6 != null) {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) irFragmentBinding6.tickDone;

            if (appCompatImageView2 != null) {
                appCompatImageView2.setOnClickListener(this);
            }
        }

        IrFragmentBinding irFragmentBinding7 = binding;

        if (irFragmentBinding7 != null) {
            AppCompatButton appCompatButton7 = (AppCompatButton) irFragmentBinding7.applyLanguageBottom;

            if (appCompatButton7 != null) {
                appCompatButton7.setOnClickListener(this);
            }
        }

        Activity activity2 = activity;
        if (activity2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AdPreferences adPreferences3 = this.prefHelper;
        if (adPreferences3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        IrFragmentBinding irFragmentBinding8 = this.binding;
        if (irFragmentBinding8 != null) {
            SharedPreferences prefs = adPreferences3.prefs;
            NullChecks.checkNotNull(prefs);
            // All ad settings come from preference keys, defaulting to 0, empty or false. The
            // choice value and the three slots (large native, small native and banner), each with
            // its container root, go to the helper together.
            int choice = prefs.getInt("languageChoiceAd", 0);
            AdLayoutBinding adLayoutBinding2 = irFragmentBinding8.nativeLayoutBottom;
            ConstraintLayout adsLayout = (ConstraintLayout) adLayoutBinding2.adsLayout;
            NullChecks.checkNotNullExpressionValue(adsLayout, "adsLayout");
            FrameLayout nativeAdLarge = (FrameLayout) adLayoutBinding2.nativeAdLarge;
            NullChecks.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
            ConstraintLayout nativeAdLargeRoot = ((AdContainerBinding) adLayoutBinding2.nativeAdLargeContainer).root;
            NullChecks.checkNotNullExpressionValue(nativeAdLargeRoot, "getRoot(...)");
            FrameLayout nativeAd = (FrameLayout) adLayoutBinding2.nativeAd;
            NullChecks.checkNotNullExpressionValue(nativeAd, "nativeAd");
            ConstraintLayout nativeAdRoot = ((AdContainerBinding) adLayoutBinding2.nativeAdContainer).root;
            NullChecks.checkNotNullExpressionValue(nativeAdRoot, "getRoot(...)");
            FrameLayout banner = (FrameLayout) adLayoutBinding2.banner;
            NullChecks.checkNotNullExpressionValue(banner, "banner");
            ConstraintLayout bannerRoot = ((AdContainerBinding) adLayoutBinding2.bannerContainer).root;
            NullChecks.checkNotNullExpressionValue(bannerRoot, "getRoot(...)");
            String bannerAdId = String.valueOf(prefs.getString("languageBannerAd", ""));
            String nativeAdId = String.valueOf(prefs.getString("langNativeAd", ""));
            int ctaHeight = prefs.getInt("langNatCTAHeight", 0);
            int ctaSize = prefs.getInt("langNatCTASize", 0);
            boolean adClickable = prefs.getBoolean("langAdClickAble", false);
            String textColor = String.valueOf(prefs.getString("langNatTxtColor", ""));
            String buttonColor = String.valueOf(prefs.getString("langNatBtnColor", ""));
            boolean showAdLoading = prefs.getBoolean("langShowAdLoading", false);
            int adRefresh = prefs.getInt("langAdRefresh", 0);
            NativeAdLoaderHelper.loadNativeAd(activity2, "Language", choice, adsLayout, nativeAdLarge, nativeAdLargeRoot, nativeAd, nativeAdRoot, banner, bannerRoot, bannerAdId, nativeAdId, ctaHeight, ctaSize, adClickable, textColor, buttonColor, showAdLoading, adRefresh);
        }

        // The "language" screen event is logged only when the screen was opened from the splash
        // route.
        if (fromSplash) {
            Context context6 = activity;
            if (context6 == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Activity activity3 = (Activity) context6;
            Bundle bundle2 = new Bundle();
            Log.d("Analytics09", "setAnalytics".concat("language"));
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity3);
            NullChecks.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            try {
                firebaseAnalytics.logEvent("language", bundle2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        IrFragmentBinding irFragmentBinding9 = binding;
        if (irFragmentBinding9 != null) {
            Context activityInstance = activity;
            if (activityInstance != null) {
                Context nativeAdCTAText = activityInstance;

                AdPreferences prefHelper = this.prefHelper;
                if (prefHelper != null) {
                    SharedPreferences sharedPrefs = prefHelper.prefs;
                    NullChecks.checkNotNull(sharedPrefs);
                    // Which confirm control is shown depends on the remote CTA position setting
                    int nativePosition = sharedPrefs.getInt("langNatCTAPos", 0);
                    AppCompatButton doneBtn = (AppCompatButton) irFragmentBinding9.doneBtn;
                    AppCompatButton applyLanguage = (AppCompatButton) irFragmentBinding9.applyLanguage;
                    AppCompatButton applyLanguageBottom = (AppCompatButton) irFragmentBinding9.applyLanguageBottom;
                    AppCompatImageView tickDone = (AppCompatImageView) irFragmentBinding9.tickDone;
                    // Chooses which single confirm control is visible. A value of 1 shows doneBtn,
                    // 2 shows applyLanguage, 3 shows applyLanguageBottom and 4 shows tickDone. Any
                    // other value, including the default 0, shows doneBtn like 1.
                    if (nativePosition != 1) {
                        if (nativePosition != 2) {
                            if (nativePosition != 3) {
                                if (nativePosition != 4) {

                                    NullChecks.checkNotNullExpressionValue(doneBtn, "doneBtn");
                                    doneBtn.setVisibility(View.VISIBLE);
                                    NullChecks.checkNotNullExpressionValue(applyLanguage, "applyLanguage");
                                    applyLanguage.setVisibility(View.GONE);
                                    NullChecks.checkNotNullExpressionValue(applyLanguageBottom, "applyLanguageBottom");
                                    applyLanguageBottom.setVisibility(View.GONE);
                                    NullChecks.checkNotNullExpressionValue(tickDone, "tickDone");
                                    tickDone.setVisibility(View.GONE);
                                } else {
                                    NullChecks.checkNotNullExpressionValue(tickDone, "tickDone");
                                    tickDone.setVisibility(View.VISIBLE);
                                    NullChecks.checkNotNullExpressionValue(doneBtn, "doneBtn");
                                    doneBtn.setVisibility(View.GONE);
                                    NullChecks.checkNotNullExpressionValue(applyLanguage, "applyLanguage");
                                    applyLanguage.setVisibility(View.GONE);
                                    NullChecks.checkNotNullExpressionValue(applyLanguageBottom, "applyLanguageBottom");
                                    applyLanguageBottom.setVisibility(View.GONE);
                                }
                            } else {
                                NullChecks.checkNotNullExpressionValue(applyLanguageBottom, "applyLanguageBottom");
                                applyLanguageBottom.setVisibility(View.VISIBLE);
                                NullChecks.checkNotNullExpressionValue(applyLanguage, "applyLanguage");
                                applyLanguage.setVisibility(View.GONE);
                                NullChecks.checkNotNullExpressionValue(doneBtn, "doneBtn");
                                doneBtn.setVisibility(View.GONE);
                                NullChecks.checkNotNullExpressionValue(tickDone, "tickDone");
                                tickDone.setVisibility(View.GONE);
                            }
                        } else {
                            NullChecks.checkNotNullExpressionValue(applyLanguage, "applyLanguage");
                            applyLanguage.setVisibility(View.VISIBLE);
                            NullChecks.checkNotNullExpressionValue(doneBtn, "doneBtn");
                            doneBtn.setVisibility(View.GONE);
                            NullChecks.checkNotNullExpressionValue(applyLanguageBottom, "applyLanguageBottom");
                            applyLanguageBottom.setVisibility(View.GONE);
                            NullChecks.checkNotNullExpressionValue(tickDone, "tickDone");
                            tickDone.setVisibility(View.GONE);
                        }
                    } else {
                        NullChecks.checkNotNullExpressionValue(doneBtn, "doneBtn");
                        doneBtn.setVisibility(View.VISIBLE);
                        NullChecks.checkNotNullExpressionValue(applyLanguage, "applyLanguage");
                        applyLanguage.setVisibility(View.GONE);
                        NullChecks.checkNotNullExpressionValue(applyLanguageBottom, "applyLanguageBottom");
                        applyLanguageBottom.setVisibility(View.GONE);
                        NullChecks.checkNotNullExpressionValue(tickDone, "tickDone");
                        tickDone.setVisibility(View.GONE);
                    }
                    // Sets the label on the three buttons: 1 is done, 2 is apply, 3 is continue
                    // and 4 is save. Any other value leaves the layout's own text; tickDone is an
                    // image and gets no label.
                    int nativeBtnTxt = sharedPrefs.getInt("langNatTxt", 0);
                    if (nativeBtnTxt != 1) {
                        if (nativeBtnTxt != 2) {
                            if (nativeBtnTxt != 3) {
                                if (nativeBtnTxt == 4) {
                                    doneBtn.setText(nativeAdCTAText.getString(R.string.save));
                                    applyLanguage.setText(nativeAdCTAText.getString(R.string.save));
                                    applyLanguageBottom.setText(nativeAdCTAText.getString(R.string.save));
                                }
                            } else {
                                doneBtn.setText(nativeAdCTAText.getString(R.string.continue_));
                                applyLanguage.setText(nativeAdCTAText.getString(R.string.continue_));
                                applyLanguageBottom.setText(nativeAdCTAText.getString(R.string.continue_));
                            }
                        } else {
                            doneBtn.setText(nativeAdCTAText.getString(R.string.apply));
                            applyLanguage.setText(nativeAdCTAText.getString(R.string.apply));
                            applyLanguageBottom.setText(nativeAdCTAText.getString(R.string.apply));
                        }
                    } else {
                        doneBtn.setText(nativeAdCTAText.getString(R.string.done));
                        applyLanguage.setText(nativeAdCTAText.getString(R.string.done));
                        applyLanguageBottom.setText(nativeAdCTAText.getString(R.string.done));
                    }
                    // When enabled, doneBtn gets the bounce animation, while applyLanguage and
                    // applyLanguageBottom share one shake animation instance; tickDone is not
                    // animated.
                    if (sharedPrefs.getBoolean("langAdBtnAnimated", false)) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(nativeAdCTAText, R.anim.bounce);
                        NullChecks.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(nativeAdCTAText, R.anim.shake);
                        NullChecks.checkNotNullExpressionValue(loadAnimation2, "loadAnimation(...)");
                        doneBtn.startAnimation(loadAnimation);
                        applyLanguage.startAnimation(loadAnimation2);
                        applyLanguageBottom.startAnimation(loadAnimation2);
                    }
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;

            }
        }

        LiveDataObserver liveDataObserver = new LiveDataObserver(this, 1);
        // Observes adLoadingState with the view's lifecycle, so the observer stops with the view
        // and a new one is added each time the view is recreated.
        getViewModel().adLoadingState.observe(getViewLifecycleOwner(), liveDataObserver);
        OnBackPressedDispatcher activityResultOwner = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NullChecks.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The callback is enabled from the start and tied to the view lifecycle. While the view
        // exists it replaces the default back handling, and it is removed when the view is
        // destroyed.
        activityResultOwner.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back on the start route leaves the app; from Settings it returns there.
                if (fromSplash) {
                    requireActivity().finish();
                } else {
                    navigateBack();
                }
            }
        });
    }
}
