/*
 * Callback objects for every control on the IR remote screen, each pairing the
 * InfraredRemoteFragment with one id. The navigation ids pop back from infraredRemoteFragment
 * through IrNavigation, and id 1 routes through AdManager with an id 0 instance as the follow-up.
 * The key ids hand a fixed key name to the fragment's static transmitKey, and that name is the
 * only data it gets besides the fragment.
 */
package ui.infrared;

import android.app.Activity;

import ads.AdManager;

import androidx.navigation.fragment.NavHostFragment;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.infraredRemote.InfraredRemoteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * actionId picks one remote action. Ids 0 to 3 cover leaving, the ad and premium, ids 4 to 16 each
 * send one named key, and every other id sends "chanDown". invoke() runs runAction for any id and
 * returns Unit.INSTANCE.
 */
public final class InfraredRemoteActions extends Lambda<Unit> implements Function0<Unit> {
    public final int actionId;
    public final InfraredRemoteFragment fragment;

    public final void runAction() {
        switch (this.actionId) {
            case 0:
                IrNavigation.popFrom(fragment, R.id.infraredRemoteFragment);
                break;
            case 1:
                // Unlike the other screens, the activity comes from requireActivity, which throws
                // IllegalStateException if the fragment is not attached.
                Activity activity = fragment.requireActivity();
                if (activity == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                // The id 0 callback performs the same pop-back, after going through the ad call.
                AdManager.showInterstitialWithFragment(false, activity, fragment.statusHelper, new InfraredRemoteActions(fragment, 0));
                break;
            case 2:
                try {
                    // Navigates by destination id rather than by an action, so no action leading
                    // from this screen is needed.
                    NavHostFragment.findNavController(fragment).navigate(R.id.premiumFragment, null, null);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                // Id 3 does the same pop as id 0 but skips the ad call.
                IrNavigation.popFrom(fragment, R.id.infraredRemoteFragment);
                break;
            case 4:
                // Each key name is passed as a literal, so renaming a key means changing it here
                // and wherever transmitKey resolves it.
                InfraredRemoteFragment.transmitKey(fragment,"volUp");
                break;
            case 5:
                InfraredRemoteFragment.transmitKey(fragment,"volDown");
                break;
            case 6:
                InfraredRemoteFragment.transmitKey(fragment,"up");
                break;
            case 7:
                InfraredRemoteFragment.transmitKey(fragment,"down");
                break;
            case 8:
                InfraredRemoteFragment.transmitKey(fragment,"left");
                break;
            case 9:
                InfraredRemoteFragment.transmitKey(fragment,"right");
                break;
            case 10:
                InfraredRemoteFragment.transmitKey(fragment,"ok");
                break;
            case 11:
                InfraredRemoteFragment.transmitKey(fragment,"exit");
                break;
            case 12:
                InfraredRemoteFragment.transmitKey(fragment,"back");
                break;
            case 13:
                InfraredRemoteFragment.transmitKey(fragment,"power");
                break;
            case 14:
                InfraredRemoteFragment.transmitKey(fragment,"menu");
                break;
            case 15:
                InfraredRemoteFragment.transmitKey(fragment,"mute");
                break;
            case 16:
                InfraredRemoteFragment.transmitKey(fragment,"chanUp");
                break;
            default:
                // Any id outside 0 to 16, including negative ones, sends this key.
                InfraredRemoteFragment.transmitKey(fragment,"chanDown");
        }

    }

    /**
     * super(0) sets the function's arity to zero arguments; both fields are final, so each
     * instance keeps its one action.
     */
    public InfraredRemoteActions(InfraredRemoteFragment fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Unit obj = Unit.INSTANCE;
        // Every case calls runAction, so a new id needs a case only in runAction, and the default
        // here already covers it.
        switch (this.actionId) {
            case 0: this.runAction(); break;
            case 1: this.runAction(); break;
            case 2: this.runAction(); break;
            case 3: runAction(); break;
            case 4: runAction(); break;
            case 5: runAction(); break;
            case 6: runAction(); break;
            case 7: runAction(); break;
            case 8: runAction(); break;
            case 9: runAction(); break;
            case 10: runAction(); break;
            case 11: runAction(); break;
            case 12: runAction(); break;
            case 13: runAction(); break;
            case 14: runAction(); break;
            case 15: runAction(); break;
            case 16: runAction(); break;
            default: runAction();
        }

        return obj;
    }
}
