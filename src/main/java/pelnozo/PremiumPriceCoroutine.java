/*
 * Runs as a coroutine body that stores prices and offer texts for the monthly, trial and lifetime
 * products through the fragment's preference helper. It then reads values back from the helper's
 * SharedPreferences to fill the text views of the new premium layout. It reads the fragment's
 * three product fields. prefHelper must be set before the coroutine runs, and each access that
 * finds it null throws an uninitialized-property error. The body never suspends, so it completes
 * in one step on the dispatcher that runs it.
 */
package pelnozo;

import app.ads.AdPreferences;

import app.ads.binding.FragmentPremiumNewBinding;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import checks.NullChecks;

import ads.AdsInitializer;


public final class PremiumPriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumFragment fragment;
    public final FragmentPremiumNewBinding views;

    public PremiumPriceCoroutine(PremiumFragment premiumFragment, FragmentPremiumNewBinding fragmentPremiumNewBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = premiumFragment;
        this.views = fragmentPremiumNewBinding;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance through create and resumes it at once with Unit.
        return ((PremiumPriceCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each created instance shares the same fragment and binding; only the continuation
        // differs.
        return new PremiumPriceCoroutine(this.fragment, this.views, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        PremiumFragment premiumFragment = this.fragment;
        // Saves the product prices and offers, then shows them from the preferences
        AdPreferences monthlyPricePrefs = premiumFragment.prefHelper;
        // prefHelper is re-read and null-checked before each write rather than cached once. A null
        // helper stops the coroutine with an exception before any text view is touched.
        if (monthlyPricePrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // Price, offer text and offer days all come from the same monthly product.
        monthlyPricePrefs.setMonthlyPrice(AdsInitializer.getPrice(premiumFragment.monthlyOfferObserver));
        AdPreferences monthlyOfferPrefs = premiumFragment.prefHelper;
        if (monthlyOfferPrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        monthlyOfferPrefs.setMonthlyOffer(AdsInitializer.getOfferText(premiumFragment.monthlyOfferObserver));
        AdPreferences monthlyDaysPrefs = premiumFragment.prefHelper;
        if (monthlyDaysPrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        monthlyDaysPrefs.setMonthlyOfferDays(AdsInitializer.getOfferDays(premiumFragment.monthlyOfferObserver));
        AdPreferences trialPricePrefs = premiumFragment.prefHelper;
        if (trialPricePrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // The trial product supplies only the price and the days; no trial offer text is stored.
        trialPricePrefs.setTrialPrice(AdsInitializer.getPrice(premiumFragment.trialOfferObserver));
        AdPreferences trialDaysPrefs = premiumFragment.prefHelper;
        if (trialDaysPrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        trialDaysPrefs.setTrialOfferDays(AdsInitializer.getOfferDays(premiumFragment.trialOfferObserver));
        AdPreferences lifetimePricePrefs = premiumFragment.prefHelper;
        if (lifetimePricePrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // Only the price is stored for the lifetime product.
        lifetimePricePrefs.setLifetimePrice(AdsInitializer.getPrice(premiumFragment.lifetimeOfferObserver));
        TextView textView = this.views.monthlySubs;
        AdPreferences offerTextPrefs = premiumFragment.prefHelper;
        // Here a non-null helper continues inside the block, and a null one falls through to the
        // throw at the end of the method.
        if (offerTextPrefs != null) {
            SharedPreferences monthlyOfferStore = offerTextPrefs.prefs;
            NullChecks.checkNotNull(monthlyOfferStore);
            // A missing monthlyOffer key shows an empty string.
            textView.setText(monthlyOfferStore.getString("monthlyOffer", ""));
            // If trialPrice holds $2.99, this yields "then $2.99/Weekly.Cancel Anytime". If the
            // key is missing, the word trial takes the price's place.
            StringBuilder bottomTextBuilder = new StringBuilder("then ");
            AdPreferences trialTextPrefs = premiumFragment.prefHelper;
            if (trialTextPrefs == null) {
                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            SharedPreferences trialPriceStore = trialTextPrefs.prefs;
            NullChecks.checkNotNull(trialPriceStore);
            bottomTextBuilder.append(trialPriceStore.getString("trialPrice", "trial"));
            bottomTextBuilder.append("/Weekly.Cancel Anytime");
            this.views.bottomText.setText(bottomTextBuilder.toString());
            AdPreferences lifetimeTextPrefs = premiumFragment.prefHelper;
            if (lifetimeTextPrefs == null) {
                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            SharedPreferences lifetimePriceStore = lifetimeTextPrefs.prefs;
            NullChecks.checkNotNull(lifetimePriceStore);
            // A missing lifetimePrice key shows an empty string.
            this.views.lifeTimeSubs.setText(lifetimePriceStore.getString("lifetimePrice", ""));
            StringBuilder weeklyOfferBuilder = new StringBuilder();
            AdPreferences freeTrialPrefs = premiumFragment.prefHelper;
            if (freeTrialPrefs != null) {
                // Uses the helper's getter rather than reading the store directly; if it returns
                // 3, the text becomes "3 Free Trial".
                weeklyOfferBuilder.append(freeTrialPrefs.getTrialOfferDays());
                weeklyOfferBuilder.append(" Free Trial");
                this.views.weeklyOffer.setText(weeklyOfferBuilder.toString());
                // Unit is returned only after all four views have been set.
                return Unit.INSTANCE;
            }
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        NullChecks.throwUninitializedPropertyAccessException("prefHelper");
        throw null;
    }
}
