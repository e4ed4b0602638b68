/*
 * Starts a billing purchase for one of the premium fragment's stored products, chosen by the
 * action code given at construction. invoke hands off to launchPurchase for every code and returns
 * Unit. Code 0 and unknown codes buy the trial product, 1 the monthly and 3 the weekly, all
 * through the helper's launchPurchaseFlow. Code 2 buys the lifetime product by building the
 * billing flow parameters itself. If the chosen product field is still null, nothing happens.
 */
package pelnozo;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

import checks.NullChecks;

import ads.AdsInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class PurchaseLauncher extends Lambda implements Function0 {
    public final PremiumFragment fragment;
    /**
     * Chooses the product; values outside 0 to 3 act like 0.
     */
    public final int action;

    public PurchaseLauncher(PremiumFragment fragment, int action) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case does the same thing, so behavior depends only on the switch inside
        // launchPurchase.
        switch (action) {
            case 0:
                launchPurchase();
                return unit;
            case 1:
                launchPurchase();
                return unit;
            case 2:
                launchPurchase();
                return unit;
            case 3:
                launchPurchase();
                return unit;
            default:
                launchPurchase();
                return unit;
        }
    }

    public final void launchPurchase() {
        PremiumFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                ProductDetails product = fragment.trialOfferObserver;
                // A null product makes the call a no-op, as when its details have not been stored
                // on the fragment yet. The activity is checked only once a product exists.
                if (product != null) {
                    Activity activity = fragment.mActivity;
                    if (activity == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    AdsInitializer.launchPurchaseFlow(activity, product);
                }
                return;
            }
            case 1: {
                ProductDetails product = fragment.monthlyOfferObserver;
                if (product != null) {
                    Activity activity = fragment.mActivity;
                    if (activity == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    AdsInitializer.launchPurchaseFlow(activity, product);
                }
                return;
            }
            case 2: {
                // The lifetime product builds its billing flow here instead of using the helper
                ProductDetails product = fragment.lifetimeOfferObserver;
                if (product != null) {
                    Activity activity = fragment.mActivity;
                    if (activity == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    // The billing flow takes a list of product detail params; this purchase has
                    // exactly one entry and no offer token is set.
                    ArrayList productList = new ArrayList<>(java.util.Collections.singletonList(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build()));
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();
                    BillingClient client = AdsInitializer.billingClient;
                    // The shared billing client is checked for null before use, so a missing
                    // client stops here instead of launching.
                    NullChecks.checkNotNull(client);
                    // The returned result is not inspected; the purchase outcome arrives through
                    // the listener the client was built with.
                    client.launchBillingFlow(activity, flowParams);
                    // The logged line includes the product details, for tracing which lifetime
                    // product was launched.
                    Log.i("TAG2354", "launchPurchaseFlowLifeTime : " + product);
                }
                return;
            }
            case 3: {
                ProductDetails product = fragment.weeklyOfferObserver;
                if (product != null) {
                    Activity activity = fragment.mActivity;
                    if (activity == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    AdsInitializer.launchPurchaseFlow(activity, product);
                }
                return;
            }
            // Unknown codes fall back to the trial product, the same as code 0.
            default: {
                ProductDetails product = fragment.trialOfferObserver;
                if (product != null) {
                    Activity activity = fragment.mActivity;
                    if (activity == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    AdsInitializer.launchPurchaseFlow(activity, product);
                }
                return;
            }
        }
    }
}
