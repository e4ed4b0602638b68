package ads;

import android.app.Activity;

import billing.BillingStarter;
import billing.PurchaseCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.concurrent.Callable;

/**
 * The app's billing client and the products it offers, and the interstitial counters. initialize
 * connects, refreshes the purchase state (app_purchased) and the product details, then calls back.
 */
public final class AdsInitializer {
    public static BillingClient billingClient;
    public static ProductDetails weeklySubscription;
    public static ProductDetails weeklySubWithTrial;
    public static ProductDetails monthlySubscription;
    public static ProductDetails lifetimeProduct;
    /** Actions let through without an interstitial since the last one (AdManager's gate). */
    public static int counter;
    /** 1 once an interstitial has closed. */
    public static int state;

    private AdsInitializer() {
    }

    public static QueryProductDetailsParams.Product buildProduct(String productId, String productType) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }

    public static void initialize(Activity activity, Callable callback) {
        PurchaseCallback purchases = new PurchaseCallback(activity, 1);
        BillingClient client = BillingClient.newBuilder(activity)
                .setListener(purchases)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingClient = client;
        BillingStarter starter = new BillingStarter(activity, callback);
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                starter.queryProducts(billingResult);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
