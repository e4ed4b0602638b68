/*
 * Drives the settings tab from the dashboard and checks where each row leads: the vibrate switch
 * and its stored flag, the language screen, the rate dialog with the store and mail intents it
 * starts, and the exit screen reached by back. setUp builds one MainActivity per test and idles
 * twelve simulated seconds so each test begins on the dashboard. Started activities are read from
 * the Robolectric shadow rather than launched.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.zalvevel.universalcontrol.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Settings (the settings tab), its rate dialog, and the exit step behind the dashboard's back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
    }

    /**
     * Current navigation destination id; it relies on the graph having a current destination,
     * which holds once setUp has run.
     */
    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    /**
     * Taps the bottom-bar item and asserts arrival, so a test using it fails here, not later, if
     * the tab does not open.
     */
    private void openSettings() {
        activity.findViewById(R.id.navigation_settings).performClick();
        AppTestSupport.idleFor(500);
        assertEquals(R.id.settingsFragment, destination());
    }

    @Test
    public void vibrateSwitchStaysFlippedAndLanguageRowReturnsToSettings() {
        openSettings();
        activity.findViewById(R.id.itemVibrate).performClick();
        // The lookup defaults to true, so reading false proves the tap stored the flipped value.
        assertFalse(AppTestSupport.prefs().getBoolean("isVibrate", true));
        // Leaving for home and reopening settings checks that the switch is shown from the stored
        // value, not merely left flipped on the old view.
        activity.findViewById(R.id.navigation_home).performClick();
        AppTestSupport.idleFor(500);
        openSettings();
        assertFalse(((SwitchCompat) activity.findViewById(R.id.vibrateSwitch)).isChecked());

        activity.findViewById(R.id.itemLanguage).performClick();
        AppTestSupport.idleFor(500);
        assertEquals(R.id.localizationFragment, destination());
        activity.findViewById(R.id.applyLanguage).performClick();
        AppTestSupport.idleFor(500);
        // Apply on a language screen opened from settings returns to settings, not to the
        // dashboard.
        assertEquals(R.id.settingsFragment, destination());
    }

    /**
     * Taps the given star and then the rate button in the latest dialog, returning the intent that
     * was started, or null if none was.
     */
    private Intent rateWith(int starId) {
        openSettings();
        activity.findViewById(R.id.itemRateUs).performClick();
        AppTestSupport.idleFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(starId).performClick();
        dialog.findViewById(R.id.btnRateUs).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateWithTheFourPresetStarsOpensTheStorePage() {
        openSettings();
        activity.findViewById(R.id.itemRateUs).performClick();
        AppTestSupport.idleFor(100);
        // No star is tapped, so the dialog's preselected four stars decide, and they lead to a
        // market link.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateUs).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market", intent.getData().getScheme());
    }

    @Test
    public void updateRowOpensThisAppsStoreListing() {
        openSettings();
        activity.findViewById(R.id.itemUpdate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void twoStarsSendFeedbackMail() {
        // Two stars lead to a mail send intent instead of the store.
        assertEquals(Intent.ACTION_SEND, rateWith(R.id.star2).getAction());
    }

    @Test
    public void backFromDashboardReachesExitScreenAndKeepReturns() {
        // Back from the dashboard opens exitFragment; keepBtn then returns to the dashboard.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idleFor(500);
        assertEquals(R.id.exitFragment, destination());
        activity.findViewById(R.id.keepBtn).performClick();
        AppTestSupport.idleFor(500);
        assertEquals(R.id.dashboardFragment, destination());
    }
}
