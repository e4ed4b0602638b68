/*
 * Packages one of two navigations from the cast selection screen as a zero-argument Kotlin
 * function, with the int given at construction picking the destination. invoke runs navigate in
 * every mode and returns Unit.
 */
package app.ui.castmirror;

import androidx.navigation.fragment.NavHostFragment;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.casting.SelectCastFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectCastNavigationAction extends Lambda implements Function0 {
    public final SelectCastFragment fragment;
    public final int mode;

    public SelectCastNavigationAction(SelectCastFragment selectCastFragment, int mode) {
        // Lambda takes the arity, zero to match Function0.
        super(0);
        this.mode = mode;
        this.fragment = selectCastFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases behave alike, since navigate chooses the destination from the same mode.
        switch (this.mode) {
            case 0:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }

    // 0: cast screen, any other value: dashboard
    public final void navigate() {
        switch (this.mode) {
            case 0:
                // A missing controller or invalid destination is printed and ignored, so calling
                // this never throws from navigation.
                try {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_selectCastFragment_to_castFragment, null, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.dashboardFragment, null, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
