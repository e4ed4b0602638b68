/*
 * Robolectric tests that run MainActivity with the ads.fill property set and a Remote Config file
 * naming three ad units. They check the dashboard's native ad, the interstitial shown before
 * select category, the app-open ad on return, and that a purchase removes ads. Each test starts
 * from freshInstall with premiumFlowFirstTime at 2, idles the main looper 12 s and asserts the
 * dashboard is current. InterstitialState.lastShown growing shows that an interstitial ran, and
 * AppOpenAdState.ad being set and then cleared shows the app-open ad loaded and was shown.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.zalvevel.universalcontrol.activity.MainActivity;

import ads.AppOpenAdState;
import ads.interstitial.InterstitialState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Ads that fill (-Dads.fill=true): the dashboard's native slot, the start interstitial, the app-open ad; none when bought. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The dashboard entry's nat value, dashboard-native, reappears in the headline asserted below,
     * so the two must change together.
     */
    private static final String CONFIG = "{\"splash_json\": {\"Splash\": [{\"ad_loading\": false, \"ban\": \"\"}],"
            + " \"timebaseCounter\": [{\"all_int\": \"all-interstitial\", \"all_int_loading\": false, \"timebase\": 2, \"timebase_ad_timer_value\": 0, \"counter_ad\": 0}],"
            + " \"appopenAll\": [{\"all_app_open\": \"all-app-open\", \"all_app_open_loading\": false}]},"
            + " \"other_json\": {\"dashboard\": [{\"ad_type\": 5, \"ban\": \"\", \"nat\": \"dashboard-native\", \"refresh\": 0, \"ad_loading\": true,"
            + " \"nat_clickable\": true, \"nat_cta_text_color\": \"#FFFFFF\", \"nat_cta_btn_color\": \"#3366CC\", \"nat_cta_size\": 1, \"nat_cta_height\": 1}]}}";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
        // Set after freshInstall, because freshInstall clears ads.fill.
        System.setProperty("ads.fill", "true");
        AppTestSupport.remoteConfig(CONFIG);
        AppTestSupport.prefs().edit().putInt("premiumFlowFirstTime", 2).apply();
    }

    @After
    public void tearDown() {
        // The activity and ads.fill are process-wide, so closing and clearing them keeps one test
        // from leaking into the next.
        controller.close();
        System.clearProperty("ads.fill");
    }

    private void startAtDashboard() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
        assertEquals(R.id.dashboardFragment, destination());
    }

    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    private void tapStart() {
        activity.findViewById(R.id.buttonStart).performClick();
        AppTestSupport.idleFor(1_000);
    }

    @Test
    public void theDashboardSlotShowsTheNativeAd() {
        startAtDashboard();
        TextView headline = activity.findViewById(R.id.ad_headline);
        assertEquals("Test ad: dashboard-native", headline.getText().toString());
        assertTrue(headline.isShown());
        // The large placeholder must be gone once the ad is filled.
        assertEquals(View.GONE, activity.findViewById(R.id.nativeAdLargePlaceholder).getVisibility());
    }

    @Test
    public void startShowsTheInterstitialThenSelectCategory() {
        startAtDashboard();
        // freshInstall sets lastShown to 0, so any shown interstitial makes it larger than this
        // reading.
        long before = InterstitialState.lastShown;
        tapStart();
        assertTrue("the interstitial was shown and closed", InterstitialState.lastShown > before);
        assertEquals(R.id.selectCategory, destination());
    }

    @Test
    public void returningToTheAppShowsTheAppOpenAd() {
        // A device starts the app-wide lifecycle from the startup provider before the first activity;
        // Robolectric creates providers only on first use, once for all tests.
        ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        startAtDashboard();
        // Stopping the only activity moves the process to the background, which is where the next
        // assertion expects the ad to be loaded.
        controller.pause().stop();
        AppTestSupport.idleFor(2_000);
        assertNotNull("leaving loads the app-open ad", AppOpenAdState.ad);
        controller.restart().resume();
        AppTestSupport.idleFor(1_000);
        assertNull("returning shows it and lets it go", AppOpenAdState.ad);
    }

    @Test
    public void aBuyerGetsNoAds() {
        // Written before the activity starts, so the app sees the buyer at launch.
        AppTestSupport.prefs().edit().putBoolean("app_purchased", true).apply();
        startAtDashboard();
        assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());
        long before = InterstitialState.lastShown;
        tapStart();
        // An unchanged lastShown shows that no interstitial ran, while navigation still reaches
        // select category.
        assertEquals(before, InterstitialState.lastShown);
        assertEquals(R.id.selectCategory, destination());
    }
}
