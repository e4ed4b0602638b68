/*
 * Turns the check screen's actions into Kotlin Function0 callbacks, each tied to one fragment and
 * one fixed id. Ids 0 and 3 navigate forward to the checking or premium screen, and id 1 and
 * unknown ids pop back. Id 2 hands AdManager a new instance with id 1 as its callback, so the
 * pop-back step goes through the ad call.
 */
package ui.infrared;

import android.app.Activity;

import ads.AdManager;

import androidx.navigation.fragment.NavHostFragment;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.infraredRemote.InfraredCheckFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * actionId picks one fixed action for the check screen. invoke() runs it for every id and returns
 * Unit.INSTANCE.
 */
public final class InfraredCheckActions extends Lambda<Unit> implements Function0<Unit> {
    public final int actionId;
    public final InfraredCheckFragment fragment;

    public final void runAction() {
        switch (actionId) {
            case 0:
                IrNavigation.navigateFrom(fragment, R.id.infraredCheckFragment, R.id.action_infraredCheckFragment_to_checkingIrRemoteFragment);
                break;
            case 1:
                IrNavigation.popFrom(fragment, R.id.infraredCheckFragment);
                break;
            case 2:
                Activity activity = fragment.activity;
                // activity is a field that may be unset, and a null value raises Kotlin's
                // uninitialized-property exception instead of passing null on.
                if (activity == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AdManager.showInterstitialWithFragment(false, activity, fragment.statusHelper, new InfraredCheckActions(fragment, 1));
                break;
            case 3:
                // Navigation failures, such as no controller being found or an action that is not
                // valid from the current destination, are printed and swallowed, so the tap does
                // nothing.
                try {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_infraredCheckFragment_to_premiumFragment, null, null);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                IrNavigation.popFrom(fragment, R.id.infraredCheckFragment);
        }

    }

    /**
     * super(0) sets the function's arity to zero arguments.
     */
    public InfraredCheckActions(InfraredCheckFragment fragment, int actionId) {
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
            default:
                this.runAction();
                break;
        }

        return obj;
    }
}
