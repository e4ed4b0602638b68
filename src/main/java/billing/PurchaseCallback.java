/*
 * Handles three kinds of Play Billing callbacks and keeps one stored preference, "app_purchased",
 * in line with what they report. Purchase queries in mode 2 record whether any subscription is
 * owned, and other modes record one-time purchases. Each answer combines the two static results
 * and writes the preference. A purchase update sets the preference to true and acknowledges each
 * purchase through a new instance in mode 1. A successful acknowledgement relaunches the app's
 * launch activity.
 */
package billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.ads.AdPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.Purchase;
import com.zalvevel.universalcontrol.R;

import checks.NullChecks;

import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Collection;
import java.util.List;



import ads.AdsInitializer;

public final class PurchaseCallback implements PurchasesResponseListener, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    /**
     * 2 selects the subscription branch of onQueryPurchasesResponse. Any other value takes the
     * default branch, including the 1 used for acknowledgements and the 3 used for one-time
     * queries.
     */
    public final int mode;
    public final Context ctx;
    /** What the last subscription (mode 2) and one-time (other modes) queries found; either one bought is premium. */
    public static boolean subscriptionOwned, oneTimeOwned;

    public PurchaseCallback(Context ctx, int mode) {
        this.mode = mode;
        this.ctx = ctx;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResultInApp, List inAppList) {
        switch (mode) {
            default:
                NullChecks.checkParameter(ctx, "$ctx");
                NullChecks.checkParameter(billingResultInApp, "billingResultInApp");
                NullChecks.checkParameter(inAppList, "inAppList");

                // After a failed query neither the static flag nor the stored preference changes.
                if (billingResultInApp.getResponseCode() == 0) {
                    oneTimeOwned = !((Collection) inAppList).isEmpty();
                    // The OR matters because the two queries answer separately. With
                    // subscriptionOwned already true and an empty one-time list, hasPurchases
                    // stays true.
                    boolean hasPurchases = subscriptionOwned || oneTimeOwned;

                    // The shared AdPreferences is created on first use, backed by preferences
                    // named after the app_name string in private mode (0). Whichever callback runs
                    // first builds it.
                    if (AdPreferences.instance == null) {
                        AdPreferences adPreferences = new AdPreferences();
                        adPreferences.prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name), 0);
                        AdPreferences.instance = adPreferences;
                    }

                    AdPreferences adPreferences = AdPreferences.instance;
                    NullChecks.checkNotNull(adPreferences);
                    adPreferences.prefs.edit().putBoolean("app_purchased", hasPurchases).apply();
                }
                break;

            case 2:
                NullChecks.checkParameter(ctx, "$ctx");
                NullChecks.checkParameter(billingResultInApp, "billingResult1");
                NullChecks.checkParameter(inAppList, "list");

                if (billingResultInApp.getResponseCode() == 0) {
                    // Both static flags start false, so until the one-time answer arrives only the
                    // subscription result decides the stored value.
                    subscriptionOwned = !((Collection) inAppList).isEmpty();
                    boolean hasPurchases = subscriptionOwned || oneTimeOwned;

                    if (AdPreferences.instance == null) {
                        AdPreferences adPreferences = new AdPreferences();
                        adPreferences.prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name), 0);
                        AdPreferences.instance = adPreferences;
                    }

                    AdPreferences adPreferences = AdPreferences.instance;
                    NullChecks.checkNotNull(adPreferences);
                    adPreferences.prefs.edit().putBoolean("app_purchased", hasPurchases).apply();
                }
                break;
        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        NullChecks.checkParameter(ctx, "$ctx");
        NullChecks.checkParameter(billingResult, "billingResult");

        // Any non-zero code, such as a user cancellation, or a null list leaves everything
        // unchanged.
        if (billingResult.getResponseCode() == 0 && list != null) {
            if (AdPreferences.instance == null) {
                AdPreferences adPreferences = new AdPreferences();
                adPreferences.prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name), 0);
                AdPreferences.instance = adPreferences;
            }
            AdPreferences adPreferences = AdPreferences.instance;
            NullChecks.checkNotNull(adPreferences);
            SharedPreferences prefs = adPreferences.prefs;
            NullChecks.checkNotNull(prefs);
            // The preference is set before any acknowledgement, so it is true even if an
            // acknowledgement later fails.
            prefs.edit().putBoolean("app_purchased", true).apply();

            for (Purchase purchase : (List<Purchase>) list) {
                NullChecks.checkNotNull(purchase);
                String optString = purchase.getPurchaseToken();

                // A purchase without a token stops the loop with an exception, and later purchases
                // in the same list are not acknowledged.
                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                AcknowledgePurchaseParams request = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
                BillingClient client = AdsInitializer.billingClient;
                NullChecks.checkNotNull(client);
                // Answers arrive in onAcknowledgePurchaseResponse of a mode-1 instance, so each
                // successful acknowledgement starts its own relaunch.
                client.acknowledgePurchase(request, new PurchaseCallback(ctx, 1));
            }
        }
    }

    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        NullChecks.checkParameter(ctx, "$ctx");
        NullChecks.checkParameter(billingResult, "billingResult");

        if (billingResult.getResponseCode() == 0) {
            PackageManager packageManager = ctx.getPackageManager();
            String packageName = ctx.getPackageName();
            // The package's own launch intent relaunches the app, and the flags below clear the
            // current task first.
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
            NullChecks.checkNotNull(launchIntentForPackage);
            // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_CLEAR_TASK
            launchIntentForPackage.addFlags(67108864);
            launchIntentForPackage.addFlags(32768);
            ctx.startActivity(launchIntentForPackage);
        }
    }
}
