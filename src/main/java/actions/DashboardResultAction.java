/*
 * A one-argument Kotlin function used as a result handler: it takes a Bundle, reads the
 * PREMIUM_BACK_KEY string from it and passes that string, with the held dashboard, to
 * DashboardFragment.handleNavigationEvent.
 */
package actions;

import android.os.Bundle;

import com.zalvevel.universalcontrol.fragment.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The premium screen's PREMIUM_BACK result: the dashboard goes on with the action it names. */
public final class DashboardResultAction extends Lambda implements Function1 {
    public final DashboardFragment fragment;
    public final int kind;

    public DashboardResultAction(DashboardFragment fragment, int kind) {
        // Arity 1 matches Function1's single-argument invoke.
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument is cast straight to Bundle, so a result of another type throws
        // ClassCastException and a null result throws NullPointerException.
        String action = ((Bundle) result).getString("PREMIUM_BACK_KEY");
        // A bundle without the key gives null, and then nothing is forwarded.
        if (action != null) {
            DashboardFragment.handleNavigationEvent(fragment, action);
        }
        return Unit.INSTANCE;
    }
}
