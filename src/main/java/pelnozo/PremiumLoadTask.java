/*
 * Copies one product from the billing helper onto the premium fragment, then launches a coroutine
 * on the fragment's lifecycle scope to update the premium views. Action 0 stores the weekly
 * subscription and starts the trial loader. Any other action stores the weekly-with-trial product,
 * builds its offer summary and starts the trial text coroutine. Exceptions from building or
 * launching are printed, and the call always returns null.
 */
package pelnozo;

import app.ads.binding.FragmentPremiumBinding;

import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

import checks.NullChecks;

import ads.AdsInitializer;

import java.util.concurrent.Callable;

public final class PremiumLoadTask implements Callable {
    public final PremiumFragment fragment;
    public final FragmentPremiumBinding target;
    public final int action;

    public PremiumLoadTask(PremiumFragment fragment, FragmentPremiumBinding target, int action) {
        this.action = action;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final Object call() {
        FragmentPremiumBinding target = this.target;
        PremiumFragment fragment = this.fragment;
        // Stores the product details on the fragment, then updates the views in a coroutine
        switch (action) {
            case 0: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.weeklyOfferObserver = AdsInitializer.weeklySubscription;
                try {
                    // Launching on the lifecycle scope ties the view update to the fragment's
                    // lifecycle, so it is cancelled when the fragment is destroyed.
                    NullChecks.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, PremiumTextCoroutines.TrialLoader(fragment, target), 3);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            default: {
                int defaultType = PremiumFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Only this branch checks the binding, because only this branch's coroutine is
                // handed the target views together with the summary text.
                NullChecks.checkNotNullParameter(target, "$this_apply");
                com.android.billingclient.api.ProductDetails product = AdsInitializer.weeklySubWithTrial;
                // The field is assigned before describeOffer runs, so it holds the product even if
                // building the summary throws.
                fragment.trialOfferObserver = product;
                try {
                    String offerSummary = AdsInitializer.describeOffer(product);
                    NullChecks.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, PremiumTextCoroutines.TrialTextCoroutine(fragment, offerSummary, target), 3);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
    }
}
