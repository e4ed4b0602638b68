/*
 * A no-argument Kotlin function for the dashboard's buttons: invoke branches on the stored kind,
 * handing the "select_cat" event to DashboardFragment's static navigation handler or opening the
 * premium destination through the hosting MainActivity.
 */
package actions;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;
import com.zalvevel.universalcontrol.fragment.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The dashboard's buttons: kind 0 start (to select category), kind 1 premium. */
public final class DashboardAction extends Lambda implements Function0 {
    public final DashboardFragment fragment;
    public final int kind;

    public DashboardAction(DashboardFragment fragment, int kind) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments, as Function0 needs.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 takes this branch; 1 and every other value, negatives included, fall through to
        // the premium screen.
        if (kind == 0) {
            DashboardFragment.handleNavigationEvent(fragment, "select_cat");
        } else {
            ((MainActivity) fragment.requireActivity()).navigateTo(R.id.premiumFragment);
        }
        return Unit.INSTANCE;
    }
}
