package pelnozo;

import app.ads.AdPreferences;

import app.ads.binding.FragmentPremiumNewBinding;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

import e7.IrResultStrings;

import ee.z_2;

import g7.NullChecks;

import u6.AdsInitializer;

import ud.p_2;

/**
 * This copies the monthly, trial and lifetime pricing from the fragment's stored products into
 * preferences. It then fills the views by reading those preferences back.
 */
public final class PremiumPriceCoroutine extends qd.g_2 implements p_2 {
    public final PremiumFragment fragment;
    public final FragmentPremiumNewBinding views;

    public PremiumPriceCoroutine(PremiumFragment premiumFragment, FragmentPremiumNewBinding fragmentPremiumNewBinding, od.e_2 continuation) {
        super(2, continuation);
        this.fragment = premiumFragment;
        this.views = fragmentPremiumNewBinding;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((PremiumPriceCoroutine) m((z_2) scope, (od.e_2) continuation)).o(md.j_2.a);
    }

    @Override
    public final od.e_2 m(Object scope, od.e_2 continuation) {
        return new PremiumPriceCoroutine(this.fragment, this.views, continuation);
    }

    @Override
    public final Object o(Object result) {
        IrResultStrings.throwOnFailure(result);
        PremiumFragment premiumFragment = this.fragment;
        // Saves the product prices and offers, then shows them from the preferences
        AdPreferences monthlyPricePrefs = premiumFragment.prefHelper;
        // prefHelper must be set before this runs. If it was never set, this first check throws
        // before anything is written.
        if (monthlyPricePrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // offerObserverC supplies the monthly figures, offerObserverB the trial ones and
        // offerObserverD the lifetime price.
        monthlyPricePrefs.setMonthlyPrice(AdsInitializer.getPrice(premiumFragment.offerObserverC));
        AdPreferences monthlyOfferPrefs = premiumFragment.prefHelper;
        if (monthlyOfferPrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        monthlyOfferPrefs.setMonthlyOffer(AdsInitializer.getOfferText(premiumFragment.offerObserverC));
        AdPreferences monthlyDaysPrefs = premiumFragment.prefHelper;
        if (monthlyDaysPrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        monthlyDaysPrefs.setMonthlyOfferDays(AdsInitializer.getOfferDays(premiumFragment.offerObserverC));
        AdPreferences trialPricePrefs = premiumFragment.prefHelper;
        if (trialPricePrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        trialPricePrefs.setTrialPrice(AdsInitializer.getPrice(premiumFragment.offerObserverB));
        AdPreferences trialDaysPrefs = premiumFragment.prefHelper;
        if (trialDaysPrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        trialDaysPrefs.setTrialOfferDays(AdsInitializer.getOfferDays(premiumFragment.offerObserverB));
        AdPreferences lifetimePricePrefs = premiumFragment.prefHelper;
        if (lifetimePricePrefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        lifetimePricePrefs.setLifetimePrice(AdsInitializer.getPrice(premiumFragment.offerObserverD));
        // The views read the stored preference keys rather than the product values. A missing
        // monthlyOffer or lifetimePrice key shows as empty text.
        TextView textView = this.views.monthlySubs;
        AdPreferences offerTextPrefs = premiumFragment.prefHelper;
        if (offerTextPrefs != null) {
            SharedPreferences monthlyOfferStore = offerTextPrefs.prefs;
            // This throws if the helper holds no SharedPreferences instance.
            NullChecks.checkNotNull(monthlyOfferStore);
            textView.setText(monthlyOfferStore.getString("monthlyOffer", ""));
            // With trialPrice stored as "$2.99" the line reads "then $2.99/Weekly.Cancel Anytime".
            // With no stored value it reads "then trial/Weekly.Cancel Anytime".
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
            this.views.lifeTimeSubs.setText(lifetimePriceStore.getString("lifetimePrice", ""));
            StringBuilder weeklyOfferBuilder = new StringBuilder();
            AdPreferences freeTrialPrefs = premiumFragment.prefHelper;
            if (freeTrialPrefs != null) {
                // If getTrialOfferDays returns 3, the label reads "3 Free Trial".
                weeklyOfferBuilder.append(freeTrialPrefs.getTrialOfferDays());
                weeklyOfferBuilder.append(" Free Trial");
                this.views.weeklyOffer.setText(weeklyOfferBuilder.toString());
                return md.j_2.a;
            }
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // This is reached only when prefHelper is unset at the first text read, after the price
        // writes above have succeeded.
        NullChecks.throwUninitializedPropertyAccessException("prefHelper");
        throw null;
    }
}
