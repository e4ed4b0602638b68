/*
 * Handles one-shot events for the splash fragment in one of two modes, chosen by variant at
 * construction. Mode 0 logs a first-visit or repeat-visit analytics event, then routes from the
 * splash screen to localization, onboarding, premium or the dashboard according to the stored
 * splash variant and flags. Any other mode decides between skipping the splash flow, opening
 * premium and requesting ads permission. In both modes the event is consumed first, and nothing
 * happens unless the payload is true. State comes from the fragment's prefHelper and activity
 * fields and the shared AdPreferences singleton; SplashNavigation.premiumNavigated is written.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.splash.SplashFragment;

import app.ads.AdPreferences;
import app.ads.config.OneShotEvent;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Extends Kotlin's Lambda with arity 1 and implements Function1, so callers go through invoke,
 * which forwards to handle.
 */
public final class SplashResultHandler extends Lambda implements Function1 {
    /** 0: route from the splash screen, otherwise: decide between premium, ads permission and default flow. */
    public final int variant;
    /**
     * The fragment whose prefHelper and activity are read, and which is navigated or asked to
     * request ads permission.
     */
    public final SplashFragment fragment;

    /**
     * variant is final, so the mode chosen here never changes for this handler.
     */
    public SplashResultHandler(SplashFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Dispatches on variant: 0 runs the full routing, and every other value falls into the default
     * branch.
     */
    public final void handle(OneShotEvent event) {
        int variant = this.variant;
        SplashFragment splashFragment = this.fragment;
        switch (variant) {
            case 0: {
                // The payload is cast to Boolean. A null or false payload skips all logging and
                // navigation, and a non-Boolean payload throws ClassCastException here.
                Boolean consumed = (Boolean) event.consume();
                if (consumed != null && consumed.booleanValue()) {
                    AdPreferences prefHelper = splashFragment.prefHelper;
                    // prefHelper is a late-initialized fragment field. If it is still null, the
                    // helper is called to report it, and if that call returns, throw null raises a
                    // NullPointerException.
                    if (prefHelper == null) {
                        NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    // The first-time flag picks the analytics event: sp_1st_time on the first
                    // visit, sp_2nd_time otherwise.
                    if (prefHelper.getFirstTime()) {
                        Activity activity = splashFragment.activity;
                        if (activity == null) {
                            NullChecks.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Log.d("Analytics09", "setAnalytics".concat("sp_1st_time"));
                        // The analytics instance is looked up from the activity on each call and
                        // checked non-null before use.
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                        NullChecks.checkNotNullExpressionValue(analytics, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        // Failures from logEvent are printed and swallowed, so the routing below
                        // still runs.
                        try {
                            analytics.logEvent("sp_1st_time", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Activity activity2 = splashFragment.activity;
                        if (activity2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Log.d("Analytics09", "setAnalytics".concat("sp_2nd_time"));
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity2);
                        NullChecks.checkNotNullExpressionValue(analytics, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        try {
                            analytics.logEvent("sp_2nd_time", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The activity also serves as the Context for creating the preferences helper
                    // below.
                    Context context = splashFragment.activity;
                    if (context == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Builds the AdPreferences singleton on first use, backed by private
                    // SharedPreferences (mode 0) named after the app_name string.
                    if (AdPreferences.instance == null) {
                        AdPreferences adPreferences = new AdPreferences();
                        adPreferences.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                        AdPreferences.instance = adPreferences;
                    }
                    AdPreferences prefHelper2 = AdPreferences.instance;
                    NullChecks.checkNotNull(prefHelper2);
                    // premiumNavigated is set only for variant 5 with the matching premium flag,
                    // even though variant 5 routing below never picks the premium action. For any
                    // other variant the flag keeps whatever value it already had.
                    if (prefHelper2.getFirstTime()) {
                        if (prefHelper2.getFirstTimePremium() && prefHelper2.getPremFirstSplashVar() == 5) {
                            SplashNavigation.premiumNavigated = true;
                        }
                    } else if (prefHelper2.getAllTimePremium() && prefHelper2.getPremAllSplashVar() == 5) {
                        SplashNavigation.premiumNavigated = true;
                    }
                    // First-visit splash table, where each step is taken when its FirstTime flag
                    // is true. Variant 1: language, onboarding, dashboard. Variant 2: premium,
                    // language, onboarding, dashboard. Variant 3: language, premium, onboarding,
                    // dashboard. Variant 4: language, onboarding, premium, dashboard. Variant 5:
                    // language, onboarding, dashboard. Any other value goes straight to the
                    // dashboard.
                    if (prefHelper2.getFirstTime()) {
                        // Example: variant 3 with firstTimeLanguage false and firstTimePremium
                        // true opens premium. Variant 4 with the same flags and firstTimeOnBoard
                        // false also opens premium, because 4 checks onboarding before premium.
                        int premFirstSplashVar = prefHelper2.getPremFirstSplashVar();
                        if (premFirstSplashVar != 1) {
                            if (premFirstSplashVar != 2) {
                                if (premFirstSplashVar != 3) {
                                    if (premFirstSplashVar != 4) {
                                        if (premFirstSplashVar != 5) {
                                            // Every branch ends in navigateIfAtSplash, so a
                                            // decision made after the splash screen has already
                                            // been left is dropped rather than applied.
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                                        } else if (prefHelper2.getFirstTimeLanguage()) {
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                                        } else if (prefHelper2.getFirstTimeOnBoard()) {
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                                        } else {
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                                        }
                                    } else if (prefHelper2.getFirstTimeLanguage()) {
                                        SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                                    } else if (prefHelper2.getFirstTimeOnBoard()) {
                                        SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                                    } else if (prefHelper2.getFirstTimePremium()) {
                                        SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_premiumFragment);
                                    } else {
                                        SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                                    }
                                } else if (prefHelper2.getFirstTimeLanguage()) {
                                    SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                                } else if (prefHelper2.getFirstTimePremium()) {
                                    SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_premiumFragment);
                                } else if (prefHelper2.getFirstTimeOnBoard()) {
                                    SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                                } else {
                                    SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                                }
                            } else if (prefHelper2.getFirstTimePremium()) {
                                SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_premiumFragment);
                            } else if (prefHelper2.getFirstTimeLanguage()) {
                                SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                            } else if (prefHelper2.getFirstTimeOnBoard()) {
                                SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                            } else {
                                SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                            }
                        } else if (prefHelper2.getFirstTimeLanguage()) {
                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                        } else if (prefHelper2.getFirstTimeOnBoard()) {
                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                        } else {
                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                        }
                    } else {
                        // Returning visits read premAllSplashVar and the AllTime flags through the
                        // same table. For example, variant 2 with allTimePremium true opens
                        // premium whatever the language and onboarding flags say.
                        int premAllSplashVar = prefHelper2.getPremAllSplashVar();
                        if (premAllSplashVar != 1) {
                            if (premAllSplashVar != 2) {
                                if (premAllSplashVar != 3) {
                                    if (premAllSplashVar != 4) {
                                        if (premAllSplashVar != 5) {
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                                        } else if (prefHelper2.getAllTimeLanguage()) {
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                                        } else if (prefHelper2.getAllTimeOnBoard()) {
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                                        } else {
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                                        }
                                    } else if (prefHelper2.getAllTimeLanguage()) {
                                        SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                                    } else if (prefHelper2.getAllTimeOnBoard()) {
                                        SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                                    } else if (prefHelper2.getAllTimePremium()) {
                                        SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_premiumFragment);
                                    } else {
                                        SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                                    }
                                } else if (prefHelper2.getAllTimeLanguage()) {
                                    SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                                } else if (prefHelper2.getAllTimePremium()) {
                                    SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_premiumFragment);
                                } else if (prefHelper2.getAllTimeOnBoard()) {
                                    SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                                } else {
                                    SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                                }
                            } else if (prefHelper2.getAllTimePremium()) {
                                SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_premiumFragment);
                            } else if (prefHelper2.getAllTimeLanguage()) {
                                SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                            } else if (prefHelper2.getAllTimeOnBoard()) {
                                SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                            } else {
                                SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                            }
                        } else if (prefHelper2.getAllTimeLanguage()) {
                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_localizationFragment);
                        } else if (prefHelper2.getAllTimeOnBoard()) {
                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_onBoardFragment);
                        } else {
                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_dashboardFragment);
                        }
                    }
                }
                // Mode 0 returns here whether or not the event carried true.
                return;
            }
            // Every variant other than 0 runs this branch, which never routes to localization or
            // onboarding itself.
            default: {
                // As in mode 0, only a Boolean true payload proceeds.
                Boolean consumed = (Boolean) event.consume();
                if (consumed != null && consumed.booleanValue()) {
                    AdPreferences prefHelper6 = splashFragment.prefHelper;
                    if (prefHelper6 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    // With skipSplashFlow set, onAdUnavailable is called with an empty source. The
                    // same call is the fallback for unknown variants below.
                    if (prefHelper6.getSkipSplashFlow()) {
                        splashFragment.onAdUnavailable("");
                    } else {
                        // prefHelper is re-read and re-checked before each use, so every access
                        // fails the same way if the field was never set.
                        AdPreferences prefHelper7 = splashFragment.prefHelper;
                        if (prefHelper7 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        // First visit reads premFirstSplashVar. Variant 1 opens premium if
                        // firstTimePremium is set and otherwise requests ads permission. Variants
                        // 2 to 5 always request ads permission. Anything else, such as 0, calls
                        // onAdUnavailable. For example, variant 1 with firstTimePremium false
                        // calls requestAdsPermission.
                        if (prefHelper7.getFirstTime()) {
                            AdPreferences prefHelper8 = splashFragment.prefHelper;
                            if (prefHelper8 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                                throw null;
                            }
                            int premFirstSplashVar2 = prefHelper8.getPremFirstSplashVar();
                            if (premFirstSplashVar2 == 1) {
                                AdPreferences prefHelper9 = splashFragment.prefHelper;
                                // This check tests for non-null first and reports the null case in
                                // the else branch below, so a missing prefHelper behaves as in the
                                // earlier checks.
                                if (prefHelper9 != null) {
                                    if (prefHelper9.getFirstTimePremium()) {
                                        Activity activity4 = splashFragment.activity;
                                        if (activity4 != null) {
                                            // In this mode only the premium path logs sp_1st_time;
                                            // the ads permission and onAdUnavailable paths log
                                            // nothing.
                                            Log.d("Analytics09", "setAnalytics".concat("sp_1st_time"));
                                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity4);
                                            NullChecks.checkNotNullExpressionValue(analytics, "getInstance(...)");
                                            Bundle bundle = new Bundle();
                                            try {
                                                analytics.logEvent("sp_1st_time", bundle);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            Bundle args = new Bundle();
                                            args.putBoolean("FROM_SPLASH", true);
                                            // Opens premium only if the splash screen is still the
                                            // current destination.
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_premiumFragment);
                                        } else {
                                            NullChecks.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                    } else {
                                        // Without the premium flag, variant 1 requests ads
                                        // permission just like variants 2 to 5.
                                        splashFragment.requestAdsPermission();
                                    }
                                } else {
                                    NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                                    throw null;
                                }
                            } else if (premFirstSplashVar2 == 2 || premFirstSplashVar2 == 3 || premFirstSplashVar2 == 4 || premFirstSplashVar2 == 5) {
                                splashFragment.requestAdsPermission();
                            } else {
                                splashFragment.onAdUnavailable("");
                            }
                        } else {
                            // Returning visits mirror the block above with premAllSplashVar and
                            // allTimePremium, and log sp_2nd_time on the premium path.
                            AdPreferences prefHelper10 = splashFragment.prefHelper;
                            if (prefHelper10 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                                throw null;
                            }
                            int premAllSplashVar2 = prefHelper10.getPremAllSplashVar();
                            if (premAllSplashVar2 == 1) {
                                AdPreferences prefHelper11 = splashFragment.prefHelper;
                                if (prefHelper11 != null) {
                                    if (prefHelper11.getAllTimePremium()) {
                                        Activity activity5 = splashFragment.activity;
                                        if (activity5 != null) {
                                            Log.d("Analytics09", "setAnalytics".concat("sp_2nd_time"));
                                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity5);
                                            NullChecks.checkNotNullExpressionValue(analytics, "getInstance(...)");
                                            Bundle bundle = new Bundle();
                                            try {
                                                analytics.logEvent("sp_2nd_time", bundle);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            Bundle args = new Bundle();
                                            args.putBoolean("FROM_SPLASH", true);
                                            SplashNavigation.navigateIfAtSplash(splashFragment, R.id.action_splashFragment_to_premiumFragment);
                                        } else {
                                            NullChecks.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                    } else {
                                        splashFragment.requestAdsPermission();
                                    }
                                } else {
                                    NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                                    throw null;
                                }
                            } else if (premAllSplashVar2 == 2 || premAllSplashVar2 == 3 || premAllSplashVar2 == 4 || premAllSplashVar2 == 5) {
                                // Variants 2 through 5 skip premium here and go straight to
                                // requesting ads permission.
                                splashFragment.requestAdsPermission();
                            } else {
                                // Unknown variants, including 0 and negative values, end the
                                // splash flow through the same call used when skipSplashFlow is
                                // set.
                                splashFragment.onAdUnavailable("");
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Both switch cases call handle with the argument cast to OneShotEvent, so the variant split
     * happens only inside handle. A non-OneShotEvent argument throws ClassCastException, and
     * Unit.INSTANCE is returned because Function1 must yield a value.
     */
    @Override
    public final Object invoke(Object event) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                handle((OneShotEvent) event);
                return unit;
            default:
                handle((OneShotEvent) event);
                return unit;
        }
    }
}
