/*
 * Wraps a fragment in a no-argument Kotlin function whose invoke opens the premium destination
 * through the hosting MainActivity and returns Unit.
 */
package actions;

import androidx.fragment.app.Fragment;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A screen's premium button (select category, settings): opens the premium screen. */
public final class ClickListenerAction extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ClickListenerAction(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, and the cast
     * fails if the host is not a MainActivity, so invoke must run while the fragment is shown.
     */
    @Override
    public final Object invoke() {
        ((MainActivity) fragment.requireActivity()).navigateTo(R.id.premiumFragment);
        return Unit.INSTANCE;
    }
}
