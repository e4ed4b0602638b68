/*
 * Walks from the dashboard into category selection and back through MainActivity's navController,
 * checking the destination after each tap.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;

import com.zalvevel.universalcontrol.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Select category: opened by the dashboard's start button, it stays until a card is tapped. */
@RunWith(RobolectricTestRunner.class)
public class SelectCategoryTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
    }

    @Test
    public void startOpensSelectCategoryWhichWaitsForATapAndBackReturns() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Twelve simulated seconds carry the start past the splash to the dashboard, where
            // buttonStart exists.
            AppTestSupport.idleFor(12_000);
            activity.findViewById(R.id.buttonStart).performClick();
            // After the one-second idle the destination must still be selectCategory: nothing
            // moves on without a tapped card.
            AppTestSupport.idleFor(1_000);
            assertEquals(R.id.selectCategory, activity.navController.getCurrentDestination().getId());
            // Back on this screen returns to the dashboard rather than to the splash.
            activity.findViewById(R.id.buttonBack).performClick();
            AppTestSupport.idleFor(1_000);
            assertEquals(R.id.dashboardFragment, activity.navController.getCurrentDestination().getId());
        }
    }
}
