package tasks;

import ads.AdsInitializer;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.binding.FragmentPremiumNewBinding;

import checks.NullChecks;

import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

import java.util.concurrent.Callable;

import pelnozo.PremiumPriceCoroutine;

/**
 * Runs once the billing client has loaded the products: the new premium layout takes the trial,
 * monthly and lifetime products as its offers and shows their prices again.
 */
public final class RemoteConfigFetchTask implements Callable {
    public final PremiumFragment fragment;
    public final FragmentPremiumNewBinding views;

    public RemoteConfigFetchTask(PremiumFragment fragment, int kind, FragmentPremiumNewBinding views) {
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public final Object call() {
        fragment.trialOfferObserver = AdsInitializer.weeklySubWithTrial;
        fragment.monthlyOfferObserver = AdsInitializer.monthlySubscription;
        fragment.lifetimeOfferObserver = AdsInitializer.lifetimeProduct;
        NullChecks.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new PremiumPriceCoroutine(fragment, views, null), 3);
        return null;
    }
}
