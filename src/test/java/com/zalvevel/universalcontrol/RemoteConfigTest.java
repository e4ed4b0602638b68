/*
 * Feeds a Remote Config JSON document through AppTestSupport, starts MainActivity so its splash
 * reads it, and checks the preference keys the values land under. Both tests share startWith and
 * the SCREEN_CONTROLS section, so renaming a screen-control key or its stored name touches both.
 * The second test shows that a section which cannot be parsed does not stop another section from
 * being stored.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.zalvevel.universalcontrol.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The splash fetches Remote Config and parseConfig stores each section's values in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * A single "key": value member rather than a whole object, so callers splice it after another
     * section inside their own outer braces; its keys are read exactly as spelled here.
     */
    private static final String SCREEN_CONTROLS = "\"screen_controls_json\": {\"screen_control\": [{"
            + "\"loc_first_time_contol\": true, \"loc_all_time_contol\": false, \"onboarding_first_time_contol\": true,"
            + "\"onboarding_all_time_contol\": false, \"premium_first_time_contol\": false, \"premium_all_time_contol\": true,"
            + "\"loc_nav_show\": false, \"onboarding_nav_show\": false, \"dashboard_nav_show\": true,"
            + "\"premium_flow_first_time\": 3, \"premium_flow_all_time\": 4, \"splash_prem_control\": 1, \"header_prem_control\": 3}]}";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
    }

    /**
     * The config is set before the activity is built so the splash fetch sees it; one simulated
     * second is enough for the values to be stored, and the preferences are returned after the
     * activity has been closed.
     */
    private static SharedPreferences startWith(String remoteConfig) throws Exception {
        AppTestSupport.remoteConfig(remoteConfig);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            AppTestSupport.idleFor(1_000);
            return AppTestSupport.prefs();
        }
    }

    @Test
    public void fetchedValuesReachThePreferences() throws Exception {
        SharedPreferences prefs = startWith("{\"splash_json\": {"
                + "\"Splash\": [{\"ad_loading\": true, \"ban\": \"splash-banner\"}],"
                + "\"timebaseCounter\": [{\"all_int\": \"time-int\", \"all_int_loading\": false, \"timebase\": 1,"
                + " \"timebase_ad_timer_value\": 3, \"counter_ad\": 2}],"
                + "\"appopenAll\": [{\"all_app_open\": \"app-open\", \"all_app_open_loading\": false}]}, "
                + SCREEN_CONTROLS + "}");
        assertEquals("splash-banner", prefs.getString("splashBannerAd", null));
        assertEquals("time-int", prefs.getString("timeBaseInterstitial", null));
        // A timebase_ad_timer_value of 3 in the config is expected back as 30_000 under
        // timeBaseAdTimer, not as 3.
        assertEquals(30_000, prefs.getInt("timeBaseAdTimer", 0));
        assertEquals("app-open", prefs.getString("allAppOpenId", null));
        assertTrue(prefs.getBoolean("firstTimeLanguage", false));
        assertEquals(3, prefs.getInt("premiumFlowFirstTime", 0));
        assertEquals(3, prefs.getInt("headerPremiumType", 0));
    }

    @Test
    public void aBrokenSectionLeavesTheOthersRead() throws Exception {
        // splash_json is a JSON string here, not an object, so that section cannot be read; the
        // screen controls after it still are, e.g. premium_flow_all_time 4 arrives as
        // premiumFlowAllTime 4.
        SharedPreferences prefs = startWith("{\"splash_json\": \"{not json\", " + SCREEN_CONTROLS + "}");
        assertFalse(prefs.contains("splashBannerAd"));
        assertTrue(prefs.getBoolean("firstTimeLanguage", false));
        assertEquals(4, prefs.getInt("premiumFlowAllTime", 0));
    }
}
