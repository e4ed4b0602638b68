package billing;

import android.app.Activity;
import android.content.Context;

import requests.StoreRequest;

import com.google.android.gms.internal.play_billing.c0_2;

import checks.NullChecks;

import helpers.ProductQueryBuilder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import store.ProductQuery;
import store.ProductSpec;
import store.StoreClient;
import store.StoreResult;

import ads.AdsInitializer;

public final class BillingStarter {

    public final Context ctx;
    public final Callable callback;

    public BillingStarter(Activity activity, Callable callback) {

        this.callback = callback;
        this.ctx = activity;
    }

    public void queryProducts(StoreResult billingResult) {
        NullChecks.checkParameter(billingResult, "billingResult");

        if (billingResult.code == 0) {

            StoreClient subsClient = AdsInitializer.billingClient;
            Context context = ctx;
            if (subsClient != null) {
                StoreRequest subsRequest = new StoreRequest(0);
                subsRequest.value = "subs";
                subsClient.queryPurchases(subsRequest, new PurchaseCallback(context, 2));
            }

            StoreClient inAppClient = AdsInitializer.billingClient;
            if (inAppClient != null) {
                StoreRequest inAppRequest = new StoreRequest(0);
                inAppRequest.value = "inapp";
                inAppClient.queryPurchases(inAppRequest, new PurchaseCallback(context, 3));
            }

            ArrayList list = com.bumptech.glide.c_2.s(new ProductSpec[]{
                    AdsInitializer.buildProduct("remote2.weekly", "subs"),
                    AdsInitializer.buildProduct("remote2.weekly.trial", "subs"),
                    AdsInitializer.buildProduct("remote2.monthly", "subs")
            });

            ProductQueryBuilder paramsBuilder = new ProductQueryBuilder();
            paramsBuilder.setProductList(list);

            if (((c0_2) paramsBuilder.productList) == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }

            ProductQuery params = new ProductQuery(paramsBuilder);
            StoreClient detailsClient = AdsInitializer.billingClient;

            if (detailsClient != null) {
                detailsClient.queryProductDetails(params, new ProductDetailsCallback(callback, 0));
            }
        }
    }
}
