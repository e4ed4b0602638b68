package pelnozo;

import android.app.Activity;
import android.util.Log;

import c.ActivityResultOwner;

import com.google.android.gms.internal.measurement.v4_2;
import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

import g7.NullChecks;

import u6.AdsInitializer;

import ud.ActionFunction;

import java.util.ArrayList;

/**
 * A zero-argument action that starts a purchase for one of the fragment's stored products. Action
 * 0 and unknown codes use offerObserverB, 1 uses offerObserverC, 2 uses offerObserverD and 3 uses
 * offerObserverA.
 */
public final class PurchaseLauncher extends vd.i_2 implements ActionFunction {
    public final PremiumFragment fragment;
    public final int action;

    public PurchaseLauncher(PremiumFragment fragment, int action) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        md.j_2 unit = md.j_2.a;
        // Every branch behaves the same here. The product is chosen inside launchPurchase by the
        // same action code.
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
                s3.l_2 product = fragment.offerObserverB;
                // A product that has not been loaded yet makes the tap a silent no-op rather than
                // an error. The same holds in every branch.
                if (product != null) {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    AdsInitializer.launchPurchaseFlow(activity, product);
                }
                return;
            }
            case 1: {
                s3.l_2 product = fragment.offerObserverC;
                if (product != null) {
                    Activity activity = fragment.activity;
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
                s3.l_2 product = fragment.offerObserverD;
                if (product != null) {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    product.a();
                    v4_2 paramsBuilder = new v4_2();
                    paramsBuilder.c = product;
                    // The detail string is copied only when product.a() and its b field are both
                    // non-null. Otherwise the builder keeps whatever it started with.
                    if (product.a() != null) {
                        product.a().getClass();
                        String detail = product.a().b;
                        if (detail != null) {
                            paramsBuilder.d = detail;
                        }
                    }
                    // The billing flow carries exactly one product entry, built from the lifetime
                    // product.
                    ArrayList productList = com.bumptech.glide.c_2.s(new s3.c_2[]{paramsBuilder.p()});
                    ActivityResultOwner flowBuilder = new ActivityResultOwner();
                    s3.d_2 updateParams = new s3.d_2();
                    updateParams.b = 0;
                    updateParams.a = true;
                    flowBuilder.subscriptionParams = updateParams;
                    flowBuilder.productParams = new ArrayList<>(productList);
                    s3.e_2 flowParams = flowBuilder.build();
                    s3.b_2 client = AdsInitializer.billingClient;
                    // AdsInitializer.billingClient must be set by the time of the tap. If it is
                    // null this throws after the flow parameters are built, and no flow starts.
                    NullChecks.checkNotNull(client);
                    client.c(activity, flowParams);
                    // Only this branch logs the launch. The helper-based branches log nothing
                    // here.
                    Log.i("TAG2354", "launchPurchaseFlowLifeTime : " + product);
                }
                return;
            }
            case 3: {
                s3.l_2 product = fragment.offerObserverA;
                if (product != null) {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    AdsInitializer.launchPurchaseFlow(activity, product);
                }
                return;
            }
            default: {
                s3.l_2 product = fragment.offerObserverB;
                if (product != null) {
                    Activity activity = fragment.activity;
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
