/*
 * Holds static helpers for leaving the splash, premium, onboarding and localization screens, plus
 * a process-wide flag and a no-op interstitial callback. Each navigateIfAt helper builds a Bundle
 * with FROM_SPLASH set to true. It navigates by the given action id only when the fragment is
 * visible and the nav controller's current destination is that helper's screen, so a late or
 * repeated call does nothing. navigateAfterLocalization reads stored flags from the shared
 * AdPreferences singleton, creating it on first use, and picks the next action out of the
 * localization screen through navigateIfAtLocalization.
 */
package app.splash;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.splash.SplashFragment;

import ads.interstitial.InterstitialCallback;
import app.ads.AdPreferences;
import app.ads.config.DevicePickerViewModel;
import checks.NullChecks;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public abstract class SplashNavigation {

    /**
     * SplashResultHandler sets this to true when the stored premium flag is on and the splash
     * variant is 5. Being static, it keeps its value for the whole process, and nothing in this
     * class resets it.
     */
    public static boolean premiumNavigated = false;
    public static DevicePickerViewModel instance;

    /** An interstitial callback that does nothing, for shows whose outcome is observed elsewhere. */
    public static final InterstitialCallback noOpHandler = new InterstitialCallback() {
        // Both callbacks ignore their argument and return at once.
        public void onAdUnavailable(String from) {
        }

        public void onAdReady(String from) {
        }
    };

    // ── Navigation helpers ────────────────────────────────────────────────────
    // Each helper navigates with FROM_SPLASH only while the given screen is the current destination.

    public static void navigateIfAtSplash(SplashFragment fragment, int actionId) {
        try {
            // FROM_SPLASH travels as the argument bundle of whichever action is navigated.
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_SPLASH", true);
            // An invisible fragment skips navigation entirely, without asking for a nav
            // controller.
            if (fragment.isVisible()) {
                NavDestination entry = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // Guards against navigating twice. Once the first action has moved the graph off
                // the splash destination, a later call with any action id finds a different
                // current id and returns without navigating. A null current destination is treated
                // the same way.
                if (entry != null && entry.getId() == R.id.splashFragment) {
                    NavHostFragment.findNavController(fragment).navigate(actionId, bundle, null);
                }
            }
        } catch (IllegalStateException e) {
            // findNavController throws IllegalStateException when the fragment has no nav host,
            // and navigate throws IllegalArgumentException for an action unknown from the current
            // destination. Every failure is only printed, so callers get no signal that navigation
            // did not happen.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guard as navigateIfAtSplash, but it acts only while the premium screen is the current
     * destination. Unlike the onboarding and localization helpers, it first checks that the
     * fragment argument is not null.
     */
    public static void navigateIfAtPremium(Fragment fragment, int actionId) {
        NullChecks.checkNotNullParameter(fragment, "<this>");
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_SPLASH", true);
            if (fragment.isVisible()) {
                NavDestination entry = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (entry != null && entry.getId() == R.id.premiumFragment) {
                    NavHostFragment.findNavController(fragment).navigate(actionId, bundle, null);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigates by actionId only while the onboarding screen is the current destination.
     * Exceptions are printed and swallowed.
     */
    public static void navigateIfAtOnBoard(Fragment fragment, int actionId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_SPLASH", true);
            if (fragment.isVisible()) {
                NavDestination entry = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (entry != null && entry.getId() == R.id.onBoardFragment) {
                    NavHostFragment.findNavController(fragment).navigate(actionId, bundle, null);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Localization counterpart of the guarded helpers. Every action chosen by
     * navigateAfterLocalization goes through it, so those actions fire only while the localization
     * screen is current.
     */
    public static void navigateIfAtLocalization(Fragment fragment, int actionId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_SPLASH", true);
            if (fragment.isVisible()) {
                NavDestination entry = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (entry != null && entry.getId() == R.id.localizationFragment) {
                    NavHostFragment.findNavController(fragment).navigate(actionId, bundle, null);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the screen after localization from the stored splash variant and per-screen flags.
     * The first-time flag selects which set is read: premFirstSplashVar with the FirstTime flags,
     * or premAllSplashVar with the AllTime flags. Both halves apply the same table.
     */
    public static void navigateAfterLocalization(Fragment fragment, Activity activity) {
        NullChecks.checkNotNullParameter(fragment, "<this>");
        // Lazily creates the shared AdPreferences on first use, backed by SharedPreferences named
        // after the app_name string. Mode 0 is Context.MODE_PRIVATE.
        if (AdPreferences.instance == null) {
            AdPreferences newPrefs = new AdPreferences();
            newPrefs.prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
            AdPreferences.instance = newPrefs;
        }
        AdPreferences prefHelper = AdPreferences.instance;
        NullChecks.checkNotNull(prefHelper);

        // Debug logging only; it prints the same getters the branches below read.
        Log.d("asdfasdfsdaffdafds", "languageNavigation: ");
        Log.d("akfdasfasd", "prefHelper.premAllSplashVar: " + prefHelper.getPremAllSplashVar());
        Log.d("akfdasfasd", "prefHelper.premFirstSplashVar: " + prefHelper.getPremFirstSplashVar());
        Log.d("akfdasfasd", "prefHelper.firstTimeOnBoard: " + prefHelper.getFirstTimeOnBoard());
        Log.d("akfdasfasd", "prefHelper.allTimeOnBoard: " + prefHelper.getAllTimeOnBoard());

        // First-visit table. Variants 1, 2 and 5 go to onboarding if firstTimeOnBoard is set,
        // otherwise to the dashboard. Variant 3 prefers premium, then onboarding, then the
        // dashboard. Variant 4 prefers onboarding, then premium, then the dashboard. Any other
        // value, including 0, goes straight to the dashboard. For example, premFirst 4 with
        // firstTimeOnBoard false and firstTimePremium true reaches
        // action_localizationFragment_to_premiumFragment.
        if (prefHelper.getFirstTime()) {
            int premFirst = prefHelper.getPremFirstSplashVar();
            if (premFirst != 1) {
                if (premFirst != 2) {
                    if (premFirst != 3) {
                        if (premFirst != 4) {
                            if (premFirst != 5) {
                                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                            } else if (prefHelper.getFirstTimeOnBoard()) {
                                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
                            } else {
                                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                            }
                        } else if (prefHelper.getFirstTimeOnBoard()) {
                            navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
                        } else if (prefHelper.getFirstTimePremium()) {
                            navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_premiumFragment);
                        } else {
                            navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                        }
                    } else if (prefHelper.getFirstTimePremium()) {
                        navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_premiumFragment);
                    } else if (prefHelper.getFirstTimeOnBoard()) {
                        navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
                    } else {
                        navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                    }
                } else if (prefHelper.getFirstTimeOnBoard()) {
                    navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
                } else {
                    navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                }
            } else if (prefHelper.getFirstTimeOnBoard()) {
                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
            } else {
                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
            }
        } else {
            // Returning visits use premAllSplashVar and the AllTime flags with the same table. For
            // example, premAll 3 with allTimePremium false and allTimeOnBoard true goes to
            // onboarding.
            int premAll = prefHelper.getPremAllSplashVar();
            if (premAll != 1) {
                if (premAll != 2) {
                    if (premAll != 3) {
                        if (premAll != 4) {
                            if (premAll != 5) {
                                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                            } else if (prefHelper.getAllTimeOnBoard()) {
                                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
                            } else {
                                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                            }
                        } else if (prefHelper.getAllTimeOnBoard()) {
                            navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
                        } else if (prefHelper.getAllTimePremium()) {
                            navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_premiumFragment);
                        } else {
                            navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                        }
                    } else if (prefHelper.getAllTimePremium()) {
                        navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_premiumFragment);
                    } else if (prefHelper.getAllTimeOnBoard()) {
                        navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
                    } else {
                        navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                    }
                } else if (prefHelper.getAllTimeOnBoard()) {
                    // Extra debug log on the variant 2 onboarding path only; it does not change
                    // routing.
                    Log.d("asdfasdfsdaffdafds", "allTimeOnBoard: ");
                    navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
                } else {
                    navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
                }
            } else if (prefHelper.getAllTimeOnBoard()) {
                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_onBoardFragment);
            } else {
                navigateIfAtLocalization(fragment, R.id.action_localizationFragment_to_dashboardFragment);
            }
        }
    }
}
