/*
 * Runs one action, chosen by the actionId fixed at construction, each time it is invoked as a
 * Kotlin no-argument function.
 */
package category;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;

import ads.AdManager;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.infraredRemote.irCategory.RemoteInfraredCategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.infrared.IrNavigation;

/** The IR brand picker's buttons: 0 premium; 1 back, after the interstitial step; 2 the step back itself. */
public final class RemoteInfraredCategoryActions extends Lambda<Unit> implements Function0<Unit> {
    public final RemoteInfraredCategoryFragment fragment;
    public final int actionId;

    public RemoteInfraredCategoryActions(RemoteInfraredCategoryFragment fragment, int actionId) {
        super(0);
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public final Unit invoke() {
        switch (actionId) {
            case 0:
                // findNavController throws when the fragment has no controller and navigate when
                // the premium destination cannot be reached; both are caught and printed so the
                // tap does nothing instead of crashing.
                try {
                    NavHostFragment.findNavController(fragment).navigate(R.id.premiumFragment, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                Activity activity = fragment.requireActivity();
                // The callback is a new instance with id 2, so the pop in the default branch runs
                // once the ad step ends.
                AdManager.showInterstitialWithFragment(false, activity, fragment.statusHelper, new RemoteInfraredCategoryActions(fragment, 2));
                break;
            // Any id other than 0 or 1 lands here and pops the IR category screen.
            default:
                IrNavigation.popFrom(fragment, R.id.remoteInfraredCategoryFragment);
        }
        return Unit.INSTANCE;
    }
}
