/*
 * Turns the not-found screen's actions into Kotlin Function0 callbacks, each tied to one fragment
 * and one fixed id. Ids 0 and 1 navigate to the brand category or back to the checking screen, id
 * 4 opens premium, and id 2 and unknown ids pop back. Id 3 hands AdManager a new instance with id
 * 2 as its callback, so the pop-back runs through the ad call.
 */
package ui.infrared;

import android.app.Activity;

import ads.AdManager;

import androidx.navigation.fragment.NavHostFragment;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.infraredRemote.InfraredNotFoundFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * actionId picks one fixed action for the not-found screen. invoke() runs it for every id and returns
 * Unit.INSTANCE.
 */
public final class InfraredNotFoundActions extends Lambda<Unit> implements Function0<Unit> {
    public final int actionId;
    public final InfraredNotFoundFragment fragment;

    public final void runAction() {
        switch (actionId) {
            case 0:
                IrNavigation.navigateFrom(fragment, R.id.infraredNotFoundFragment, R.id.action_infraredNotFoundFragment_to_brandCategoryFragment);
                break;
            case 1:
                IrNavigation.navigateFrom(fragment, R.id.infraredNotFoundFragment, R.id.action_infraredNotFoundFragment_to_checkingIrRemoteFragment);
                break;
            case 2:
                IrNavigation.popFrom(fragment, R.id.infraredNotFoundFragment);
                break;
            case 3:
                Activity activity = fragment.activity;
                // A null activity field raises Kotlin's uninitialized-property exception and never
                // reaches AdManager.
                if (activity == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                AdManager.showInterstitialWithFragment(false, activity, fragment.statusHelper, new InfraredNotFoundActions(fragment, 2));
                break;
            case 4:
                // Exceptions from finding the controller or from an action that is not valid here
                // are printed and dropped, leaving the user on this screen.
                try {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_infraredNotFoundFragment_to_premiumFragment, null, null);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                IrNavigation.popFrom(fragment, R.id.infraredNotFoundFragment);
        }

    }

    /**
     * Instances keep no other state, so the same object repeats its action each time it is
     * invoked.
     */
    public InfraredNotFoundActions(InfraredNotFoundFragment fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Unit obj = Unit.INSTANCE;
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
