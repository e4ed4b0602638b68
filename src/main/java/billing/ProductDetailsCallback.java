package billing;

import android.util.Log;

import com.google.android.gms.internal.play_billing.c0_2;

import checks.NullChecks;

import helpers.ProductQueryBuilder;

import java.util.List;
import java.util.concurrent.Callable;

import store.ProductDetailsListener;
import store.ProductInfo;
import store.ProductQuery;
import store.ProductSpec;
import store.ProductSpecBuilder;
import store.StoreClient;
import store.StoreResult;

import ads.AdsInitializer;

public final class ProductDetailsCallback implements ProductDetailsListener {
    public final Callable callback;
    public final int mode;

    public ProductDetailsCallback(Callable callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onProductDetails(StoreResult billingResult, List prodDetailsList) {
        switch (mode) {
            default:
                Callable callback = this.callback;
                NullChecks.checkParameter(callback, "$callbackMethod");
                NullChecks.checkParameter(billingResult, "inAppResult");
                NullChecks.checkParameter(prodDetailsList, "inAppDetailsList");

                if (billingResult.code == 0) {
                    for (ProductInfo productDetails : (List<ProductInfo>) prodDetailsList) {
                        if (NullChecks.areEqual(productDetails != null ? productDetails.productId : null, "remote2.lifetime")) {
                            AdsInitializer.lifetimeProduct = productDetails;
                        }
                    }
                    Log.i("TAG2354", "Fetched INAPP product successfully: " + AdsInitializer.lifetimeProduct);
                } else {
                    Log.e("TAG2354", "Error fetching INAPP products: " + billingResult.message);
                }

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

                if (billingResult.code == 0) {
                    for (ProductInfo productDetails : (List<ProductInfo>) prodDetailsList) {
                        String pId = productDetails != null ? productDetails.productId : null;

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

                    ProductSpecBuilder productBuilder = new ProductSpecBuilder();
                    productBuilder.productId = "remote2.lifetime";
                    productBuilder.productType = "inapp";

                    List productList = com.bumptech.glide.c_2.q(new ProductSpec(productBuilder));

                    ProductQueryBuilder paramsBuilder = new ProductQueryBuilder();
                    paramsBuilder.setProductList(productList);

                    if (((c0_2) paramsBuilder.productList) == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }

                    ProductQuery params = new ProductQuery(paramsBuilder);
                    StoreClient client = AdsInitializer.billingClient;

                    if (client != null) {
                        client.queryProductDetails(params, new ProductDetailsCallback(callback2, 1));
                    }
                } else {
                    Log.e("TAG2354", "Error fetching subscriptions: " + billingResult.message);
                }
                break;
        }
    }
}
