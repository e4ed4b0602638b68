/*
 * Starts the billing queries once the Play Billing setup reports its result. If setup succeeded,
 * it asks the shared client in AdsInitializer for owned subscriptions and owned one-time
 * purchases, and each answer goes to a PurchaseCallback. It then asks for the details of three
 * subscription products. That answer goes to a ProductDetailsCallback in mode 0, which can chain
 * the one-time product lookup before the caller's Callable runs.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;


import checks.NullChecks;


import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import ads.AdsInitializer;

public final class BillingStarter {

    public final Context ctx;
    /**
     * Only handed on here; the details callback runs it after the one-time product lookup.
     */
    public final Callable callback;

    public BillingStarter(Activity activity, Callable callback) {

        this.callback = callback;
        this.ctx = activity;
    }

    public void queryProducts(BillingResult billingResult) {
        NullChecks.checkParameter(billingResult, "billingResult");

        // 0 is BillingResponseCode.OK; after any other setup result nothing is queried and the
        // callback is not run.
        if (billingResult.getResponseCode() == 0) {

            BillingClient subsClient = AdsInitializer.billingClient;
            Context context = ctx;
            // The client is read from the static field before each query, and a null client skips
            // just that query.
            if (subsClient != null) {
                QueryPurchasesParams subsRequest = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                // Mode 2 makes PurchaseCallback write subscriptionOwned; mode 3 falls to its
                // default branch, which writes oneTimeOwned.
                subsClient.queryPurchasesAsync(subsRequest, new PurchaseCallback(context, 2));
            }

            BillingClient inAppClient = AdsInitializer.billingClient;
            if (inAppClient != null) {
                QueryPurchasesParams inAppRequest = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                inAppClient.queryPurchasesAsync(inAppRequest, new PurchaseCallback(context, 3));
            }

            // Only subscription ids are listed, because the one-time product is requested later by
            // the chained callback.
            ArrayList list = CollectionsKt.arrayListOf(new QueryProductDetailsParams.Product[]{
                    AdsInitializer.buildProduct("remote2.weekly", "subs"),
                    AdsInitializer.buildProduct("remote2.weekly.trial", "subs"),
                    AdsInitializer.buildProduct("remote2.monthly", "subs")
            });

            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(list);

            QueryProductDetailsParams params = paramsBuilder.build();
            BillingClient detailsClient = AdsInitializer.billingClient;

            if (detailsClient != null) {
                detailsClient.queryProductDetailsAsync(params, new ProductDetailsCallback(callback, 0));
            }
        }
    }
}
