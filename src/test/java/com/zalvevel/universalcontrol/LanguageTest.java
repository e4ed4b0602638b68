/*
 * Sets up a fresh install whose prefs put the language screen on the first run's route, then taps
 * the fourth entry of the fourteen-item list and applies it. It then checks the saved code and
 * position prefs, that navigation moved on to the dashboard, and that the activity's resources now
 * use the French locale.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvevel.universalcontrol.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The language screen on the first run's route: pick a language, apply, go on by the flow. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
        // premiumFlowFirstTime 1 together with firstTimeLanguage true is what routes the first run
        // to the language screen. The assertion below checks that this happens.
        AppTestSupport.prefs().edit().putInt("premiumFlowFirstTime", 1).putBoolean("firstTimeLanguage", true).apply();
    }

    @Test
    public void pickedLanguageIsSavedAndAppliedToTheNextScreen() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            AppTestSupport.idleFor(12_000);
            assertEquals(R.id.localizationFragment, activity.navController.getCurrentDestination().getId());
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            assertEquals(14, list.getAdapter().getItemCount());
            // Measures and lays out the list 4000 pixels tall so the row at position 3 is bound.
            // An unbound row has no view holder, and the click would then throw.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            list.findViewHolderForAdapterPosition(3).itemView.performClick();
            AppTestSupport.idleFor(500);
            activity.findViewById(R.id.applyLanguage).performClick();
            AppTestSupport.idleFor(500);
            assertEquals("fr", AppTestSupport.prefs().getString("languageCode", null));
            // Position 3 is the row that maps to "fr", so the code and position prefs are checked
            // together.
            assertEquals(3, AppTestSupport.prefs().getInt("languagePos", -1));
            assertEquals(R.id.dashboardFragment, activity.navController.getCurrentDestination().getId());
            assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }
    }
}
