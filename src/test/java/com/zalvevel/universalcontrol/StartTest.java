/*
 * Times the start sequence on the simulated clock: destinationAfter builds MainActivity, idles for
 * the given time and returns where navigation stands. Preferences written before the activity is
 * built act as if Remote Config had set them, choosing between the splash timeout, the splash ad,
 * the language screen and the dashboard.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalvevel.universalcontrol.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: splash, its timeout or its ad, then the route the first-run and Remote Config flags pick. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
    }

    /**
     * The activity is closed on return, so each call is a separate start that reads the
     * preferences as they are at that moment.
     */
    private static int destinationAfter(long millis) {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            AppTestSupport.idleFor(millis);
            return activity.navController.getCurrentDestination().getId();
        }
    }

    @Test
    public void startShowsSplashThenDashboardWithItsBottomBar() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // At ten seconds the splash is still up with the bottom bar hidden; by twelve the
            // dashboard shows it, so the timeout falls between the two.
            AppTestSupport.idleFor(10_000);
            assertEquals(R.id.splashFragment, activity.navController.getCurrentDestination().getId());
            assertEquals(View.GONE, activity.findViewById(R.id.bottomNav).getVisibility());
            AppTestSupport.idleFor(2_000);
            assertEquals(R.id.dashboardFragment, activity.navController.getCurrentDestination().getId());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNav).getVisibility());
            assertFalse("the dashboard ends the first run", AppTestSupport.prefs().getBoolean("first_Time", true));
        }
    }

    @Test
    public void aShownSplashAdEndsTheWaitBeforeTheTimeout() {
        // With ads.fill set and premiumFlowFirstTime 2, the dashboard is reached by two seconds,
        // well before the ten-second mark at which the splash otherwise still shows, so the shown
        // ad ended the wait, not the timeout.
        System.setProperty("ads.fill", "true");
        AppTestSupport.prefs().edit().putInt("premiumFlowFirstTime", 2).apply();
        assertEquals(R.id.dashboardFragment, destinationAfter(2_000));
        assertTrue("the splash interstitial was shown and closed", ads.interstitial.InterstitialState.lastShown > 0);
    }

    @Test
    public void firstRunAndLaterRunFollowTheirOwnFlags() {
        AppTestSupport.prefs().edit().putInt("premiumFlowFirstTime", 1).putBoolean("firstTimeLanguage", true)
                .putInt("premiumFlowAllTime", 1).putBoolean("allTimeLanguage", false).apply();
        // The first run follows the first-time flags: firstTimeLanguage true routes to the
        // language screen.
        assertEquals(R.id.localizationFragment, destinationAfter(12_000));
        // Marking the first run done makes the next start follow the all-time flags, where
        // allTimeLanguage false leads straight to the dashboard.
        AppTestSupport.prefs().edit().putBoolean("first_Time", false).apply();
        assertEquals(R.id.dashboardFragment, destinationAfter(12_000));
    }

    @Test
    public void shortSplashWaitsFourSeconds() {
        AppTestSupport.prefs().edit().putBoolean("shortSplash", true).apply();
        // 4.5 seconds falls just after the four-second short wait and well before the ten seconds
        // at which the normal splash is still showing.
        assertEquals(R.id.dashboardFragment, destinationAfter(4_500));
    }
}
