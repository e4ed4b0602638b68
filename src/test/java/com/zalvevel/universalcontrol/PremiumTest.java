/*
 * Tests the premium screen, reached from the dashboard or put on the start route by preference
 * flags, and PurchaseCallback, which records purchases. Each test builds its own activity, and
 * tearDown closes whichever controller it set. With no billing store present, Confirm leaves
 * app_purchased false. Only the callback, called directly, sets that flag, and once it is set the
 * premium screen forwards to the dashboard.
 */
package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zalvevel.universalcontrol.activity.MainActivity;

import billing.PurchaseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

/** The premium screen from the dashboard, its plans and close, and what a purchase turns on. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * Response code 0 is the billing library's OK code, so the callbacks treat the result as a
     * success.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
    }

    @After
    public void tearDown() {
        controller.close();
    }

    /**
     * The 12-second idle lets the start route finish; with fresh prefs it must end on the
     * dashboard.
     */
    private void startAtDashboard() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
        assertEquals(R.id.dashboardFragment, destination());
    }

    private int destination() {
        return activity.navController.getCurrentDestination().getId();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.idleFor(1_000);
    }

    private static List<Purchase> onePurchase() throws Exception {
        // A minimal purchase JSON carrying only a token and a product id, with an empty signature.
        return Collections.singletonList(new Purchase("{\"purchaseToken\":\"token\",\"productId\":\"remote2.weekly\"}", ""));
    }

    @Test
    public void dashboardPremiumButtonOpensThePlansAndCloseReturns() {
        startAtDashboard();
        click(R.id.premiumButton);
        assertEquals(R.id.premiumFragment, destination());
        // The textSubs view is only found in the classic plans layout.
        assertNotNull("classic layout", activity.findViewById(R.id.textSubs));
        click(R.id.confirmButton);
        assertFalse("no store here: the user stays unpaid", AppTestSupport.prefs().getBoolean("app_purchased", false));
        click(R.id.premiumCloseRight);
        assertEquals(R.id.dashboardFragment, destination());
    }

    @Test
    public void headerPremiumTypeThreeShowsTheNewLayout() {
        // headerPremiumType 3 selects the layout that has a video view instead of the classic one.
        AppTestSupport.prefs().edit().putInt("headerPremiumType", 3).apply();
        startAtDashboard();
        click(R.id.premiumButton);
        assertNotNull(activity.findViewById(R.id.videoView));
        click(R.id.monthlyLayout);
        // In this layout, system back must return to the dashboard the way Close does in the
        // classic one.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idleFor(1_000);
        assertEquals(R.id.dashboardFragment, destination());
    }

    @Test
    public void closeOnTheStartRouteGoesOnByTheFlow() {
        // premiumFlowFirstTime 2 with firstTimePremium puts premium on the first run's route.
        // Close must then go on to onboarding because firstTimeOnBoard is set.
        AppTestSupport.prefs().edit().putInt("premiumFlowFirstTime", 2).putBoolean("firstTimePremium", true)
                .putBoolean("firstTimeOnBoard", true).apply();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
        assertEquals(R.id.premiumFragment, destination());
        click(R.id.premiumCloseLeft);
        assertEquals(R.id.onBoardFragment, destination());
    }

    @Test
    public void closeOnALaterRunsStartRouteFollowsTheSecondFlow() {
        // first_Time false makes this a later run, where premiumFlowAllTime 2 and allTimePremium
        // put premium first. firstTimeOnBoard stays true, yet Close must go straight to the
        // dashboard.
        AppTestSupport.prefs().edit().putBoolean("first_Time", false).putInt("premiumFlowAllTime", 2)
                .putBoolean("allTimePremium", true).putBoolean("firstTimeOnBoard", true).apply();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
        assertEquals(R.id.premiumFragment, destination());
        click(R.id.premiumCloseLeft);
        assertEquals("the first run's onboarding flag does not count", R.id.dashboardFragment, destination());
    }

    @Test
    public void aPurchaseUpdateMakesTheUserPremiumAndThePremiumScreenForwards() throws Exception {
        startAtDashboard();
        // Calls the update listener directly with one purchase, as the billing library would after
        // a successful buy.
        new PurchaseCallback(activity, 1).onPurchasesUpdated(OK, onePurchase());
        assertTrue(AppTestSupport.prefs().getBoolean("app_purchased", false));
        // Once app_purchased is true, navigating to the premium screen must land back on the
        // dashboard.
        activity.navigateTo(R.id.premiumFragment);
        AppTestSupport.idleFor(1_000);
        assertEquals(R.id.dashboardFragment, destination());
    }

    @Test
    public void aSubscriptionStaysBoughtWhenTheOneTimeQueryFindsNothing() throws Exception {
        startAtDashboard();
        // A non-empty answer marks the user premium, and the later empty answer from a second
        // callback must not clear the flag.
        new PurchaseCallback(activity, 2).onQueryPurchasesResponse(OK, onePurchase());
        new PurchaseCallback(activity, 3).onQueryPurchasesResponse(OK, Collections.emptyList());
        assertTrue(AppTestSupport.prefs().getBoolean("app_purchased", false));
    }
}
