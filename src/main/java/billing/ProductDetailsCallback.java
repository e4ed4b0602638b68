/*
 * Receives product-detail answers from the Play Billing client in two chained stages chosen by
 * mode, and caches the results in static fields of AdsInitializer. Mode 0 handles the subscription
 * lookup: it stores each known subscription by product id and, on success, queries the lifetime
 * one-time product through a new instance in mode 1. Any non-zero mode stores the lifetime
 * product, logs the outcome and then runs the caller's Callable.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import checks.NullChecks;


import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import ads.AdsInitializer;

public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final Callable callback;
    /**
     * 0 selects the subscription stage; every other value takes the default branch that handles
     * the one-time product.
     */
    public final int mode;

    public ProductDetailsCallback(Callable callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List prodDetailsList) {
        switch (mode) {
            // Although default is written first, Java still matches case 0 before it, so only
            // non-zero modes reach this branch.
            default:
                Callable callback = this.callback;
                NullChecks.checkParameter(callback, "$callbackMethod");
                NullChecks.checkParameter(billingResult, "inAppResult");
                NullChecks.checkParameter(prodDetailsList, "inAppDetailsList");

                if (billingResult.getResponseCode() == 0) {
                    for (ProductDetails productDetails : (List<ProductDetails>) prodDetailsList) {
                        // A null entry gives a null id to compare. If several entries carry this
                        // id, the last one stays in the field.
                        if (NullChecks.areEqual(productDetails != null ? productDetails.getProductId() : null, "remote2.lifetime")) {
                            AdsInitializer.lifetimeProduct = productDetails;
                        }
                    }
                    // Logs whatever the field holds, which can be a value left from an earlier
                    // response when no entry matched.
                    Log.i("TAG2354", "Fetched INAPP product successfully: " + AdsInitializer.lifetimeProduct);
                } else {
                    Log.e("TAG2354", "Error fetching INAPP products: " + billingResult.getDebugMessage());
                }

                // Runs after both success and error, so the caller regains control once this stage
                // ends; anything the callback throws is printed and swallowed.
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                Callable callback2 = this.callback;
                NullChecks.checkParameter(callback2, "$callbackMethod");
                NullChecks.checkParameter(billingResult, "billingResult");
                NullChecks.checkParameter(prodDetailsList, "prodDetailsList");

                if (billingResult.getResponseCode() == 0) {
                    for (ProductDetails productDetails : (List<ProductDetails>) prodDetailsList) {
                        // Null entries and null ids are skipped, and unknown ids touch no field,
                        // so a product missing from the answer keeps its earlier value.
                        String pId = productDetails != null ? productDetails.getProductId() : null;

                        if (pId != null) {
                            switch (pId) {
                                case "remote2.weekly":
                                    AdsInitializer.weeklySubscription = productDetails;
                                    break;
                                case "remote2.weekly.trial":
                                    AdsInitializer.weeklySubWithTrial = productDetails;
                                    break;
                                case "remote2.monthly":
                                    AdsInitializer.monthlySubscription = productDetails;
                                    break;
                            }
                        }
                    }

                    Log.i("TAG2354", "weeklySubscription 00: " + AdsInitializer.weeklySubscription);
                    Log.i("TAG2354", "weeklySubWithTrial 01: " + AdsInitializer.weeklySubWithTrial);
                    Log.i("TAG2354", "monthlySubscription 01: " + AdsInitializer.monthlySubscription);
                    Log.i("TAG2354", "Fetched subscription products successfully");


                    // The second stage starts only after a successful subscription answer. On
                    // error, or with a null client, there is no one-time lookup and the caller's
                    // Callable does not run.
                    List productList = CollectionsKt.listOf(AdsInitializer.buildProduct("remote2.lifetime", "inapp"));

                    QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
                    paramsBuilder.setProductList(productList);

                    QueryProductDetailsParams params = paramsBuilder.build();
                    BillingClient client = AdsInitializer.billingClient;

                    if (client != null) {
                        client.queryProductDetailsAsync(params, new ProductDetailsCallback(callback2, 1));
                    }
                } else {
                    Log.e("TAG2354", "Error fetching subscriptions: " + billingResult.getDebugMessage());
                }
                break;
        }
    }
}
