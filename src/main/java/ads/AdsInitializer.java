package ads;

import android.app.Activity;

import billing.BillingStarter;
import billing.PurchaseCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;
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

    public static void startConnection(Activity activity, Callable callback) {
        initialize(activity, callback);
    }

    /** The price the user pays after any trial: a subscription's last phase, or the one-time price. */
    public static String getPrice(ProductDetails product) {
        List<ProductDetails.PricingPhase> phases = phases(product);
        if (phases != null) {
            return phases.get(phases.size() - 1).getFormattedPrice();
        }
        return product != null && product.getOneTimePurchaseOfferDetails() != null
                ? product.getOneTimePurchaseOfferDetails().getFormattedPrice() : "";
    }

    /** The first phase's price, the one an offer opens with. */
    public static String getOfferText(ProductDetails product) {
        List<ProductDetails.PricingPhase> phases = phases(product);
        return phases != null ? phases.get(0).getFormattedPrice() : getPrice(product);
    }

    /** The free trial's length in days ("3" for P3D, "7" for P1W), or "" without one. */
    public static String getOfferDays(ProductDetails product) {
        List<ProductDetails.PricingPhase> phases = phases(product);
        if (phases == null || phases.get(0).getPriceAmountMicros() != 0) {
            return "";
        }
        java.time.Period period = java.time.Period.parse(phases.get(0).getBillingPeriod());
        return String.valueOf(period.getDays() + period.getMonths() * 30 + period.getYears() * 365);
    }

    public static String describeOffer(ProductDetails product) {
        String days = getOfferDays(product);
        return days.isEmpty() ? getPrice(product) : getPrice(product) + "/Week after FREE " + days + " Trial";
    }

    private static List<ProductDetails.PricingPhase> phases(ProductDetails product) {
        if (product == null || product.getSubscriptionOfferDetails() == null || product.getSubscriptionOfferDetails().isEmpty()) {
            return null;
        }
        List<ProductDetails.PricingPhase> phases = product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
        return phases.isEmpty() ? null : phases;
    }

    /** Asks the billing client for the purchase screen of a subscription's first offer. */
    public static void launchPurchaseFlow(Activity activity, ProductDetails product) {
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product);
        if (product.getSubscriptionOfferDetails() != null && !product.getSubscriptionOfferDetails().isEmpty()) {
            params.setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
    }
}
