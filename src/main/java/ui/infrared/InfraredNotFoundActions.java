package ui.infrared;

import android.app.Activity;

import ads.AdManager;

import com.bumptech.glide.d_2;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.infraredRemote.InfraredNotFoundFragment;

import md.j_2;

import ud.a_2;

import vd.i_2;

/**
 * actionId picks one fixed action for the not-found screen. a() runs it for every id and returns
 * j_2.a.
 */
public final class InfraredNotFoundActions extends i_2 implements a_2 {
    public final int actionId;
    public final InfraredNotFoundFragment fragment;

    public final void runAction() {
        switch (actionId) {
            case 0:
                d_2.u(fragment, R.id.infraredNotFoundFragment, R.id.action_infraredNotFoundFragment_to_brandCategoryFragment);
                break;
            case 1:
                // Offers the emitter check again from the not-found screen.
                d_2.u(fragment, R.id.infraredNotFoundFragment, R.id.action_infraredNotFoundFragment_to_checkingIrRemoteFragment);
                break;
            case 2:
                d_2.c(fragment, R.id.infraredNotFoundFragment);
                break;
            case 3:
                Activity activity = fragment.activity;
                // If the call returns, throw null raises a NullPointerException, so the ad is
                // never shown without an activity.
                if (activity == null) {
                    g7.d_2.I("activity");
                    throw null;
                }

                // The callback carries id 2, so after the ad the same step as case 2 runs.
                AdManager.showInterstitialWithFragment(false, activity, fragment.interstitialAd, new InfraredNotFoundActions(fragment, 2));
                break;
            case 4:
                try {
                    d_2.l(fragment).i(R.id.action_infraredNotFoundFragment_to_premiumFragment, null, null);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Unknown ids behave like case 2.
            default:
                d_2.c(fragment, R.id.infraredNotFoundFragment);
        }

    }

    public InfraredNotFoundActions(InfraredNotFoundFragment fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Object obj = j_2.a;
        switch (actionId) {
            case 0:
                this.runAction();
                break;
            case 1:
                this.runAction();
                break;
            case 2:
                this.runAction();
                break;
            case 3:
                this.runAction();
                break;
            case 4:
                this.runAction();
                break;
            default:
                this.runAction();
        }

        return obj;
    }
}
