package pelnozo;

import android.app.Activity;

import c9.SplashCallback;

import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

import e7.IrResultStrings;

import ee.z_2;

import g7.NullChecks;

import u6.AdsInitializer;

import ud.p_2;

/**
 * This coroutine body starts the billing connection for the fragment's activity. m() makes a fresh
 * copy bound to the given continuation, and i() runs that copy.
 */
public final class BillingConnectCoroutine extends qd.g_2 implements p_2 {
    public final PremiumFragment fragment;

    public BillingConnectCoroutine(PremiumFragment premiumFragment, od.e_2 continuation) {
        super(2, continuation);
        this.fragment = premiumFragment;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((BillingConnectCoroutine) m((z_2) scope, (od.e_2) continuation)).o(md.j_2.a);
    }

    @Override
    public final od.e_2 m(Object scope, od.e_2 continuation) {
        return new BillingConnectCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object o(Object result) {
        IrResultStrings.throwOnFailure(result);
        // Every exception, including the one thrown for an unset activity, is printed and dropped,
        // so the coroutine still completes with the unit result.
        try {
            PremiumFragment premiumFragment = this.fragment;
            Activity activity = premiumFragment.activity;
            if (activity == null) {
                NullChecks.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
            AdsInitializer.startConnection(activity, new SplashCallback(premiumFragment, 4));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md.j_2.a;
    }
}
