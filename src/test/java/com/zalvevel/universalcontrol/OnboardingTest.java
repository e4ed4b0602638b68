/*
 * Sets up a fresh install whose prefs send the first run to onboarding, then works the ViewPager2
 * by tapping buttons inside the current page's item view. Next moves one page at a time, and Next
 * on the third page navigates to the dashboard. Skip jumps to the last page, and Skip tapped there
 * finishes onboarding as well.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvevel.universalcontrol.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Onboarding: its pages one after another with Next, or Skip to the last one, and then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
        // These three flags together are what route the first run to the onboarding screen that
        // the assertion below expects.
        AppTestSupport.prefs().edit().putInt("premiumFlowFirstTime", 1).putBoolean("firstTimeOnBoard", true)
                .putBoolean("onBoardSkipControl", true).apply();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
        assertEquals(R.id.onBoardFragment, activity.navController.getCurrentDestination().getId());
    }

    @After
    public void tearDown() {
        controller.close();
    }

    private ViewPager2 pager() {
        return activity.findViewById(R.id.viewPager);
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView at child 0. The button is found
     * inside the current item's view holder because every page has its own Next and Skip buttons
     * with the same ids.
     */
    private void clickOnCurrentPage(int id) {
        ViewPager2 pager = pager();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(id).performClick();
        AppTestSupport.idleFor(1_000);
    }

    @Test
    public void nextWalksThePagesAndTheLastOneOpensTheDashboard() {
        assertEquals(0, pager().getCurrentItem());
        clickOnCurrentPage(R.id.btnNext);
        assertEquals(1, pager().getCurrentItem());
        clickOnCurrentPage(R.id.btnNext);
        assertEquals(2, pager().getCurrentItem());
        // Next on index 2, the last page, leaves onboarding for the dashboard instead of
        // advancing.
        clickOnCurrentPage(R.id.btnNext);
        assertEquals(R.id.dashboardFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void skipJumpsToTheLastPageAndFinishesThere() {
        clickOnCurrentPage(R.id.skipBtn);
        assertEquals(2, pager().getCurrentItem());
        // On the last page, Skip finishes onboarding instead of jumping again.
        clickOnCurrentPage(R.id.skipBtn);
        assertEquals(R.id.dashboardFragment, activity.navController.getCurrentDestination().getId());
    }
}
