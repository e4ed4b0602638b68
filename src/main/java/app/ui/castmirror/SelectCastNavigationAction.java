package app.ui.castmirror;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.casting.SelectCastFragment;

import core.UnitValue;

import actions.ActionFunction;

import lambdas.LambdaBase;

/**
 * Action bound to SelectCastFragment that navigates according to mode and returns the unit value.
 */
public final class SelectCastNavigationAction extends LambdaBase implements ActionFunction {
    public final SelectCastFragment fragment;
    public final int mode;

    public SelectCastNavigationAction(SelectCastFragment selectCastFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = selectCastFragment;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        // Both branches make the same call, because navigate itself switches on mode.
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
                // Navigation exceptions are printed and swallowed, so a failed navigation never
                // reaches the caller of invoke.
                try {
                    com.bumptech.glide.d_2.l(this.fragment).navigate(R.ViewIds.action_selectCastFragment_to_castFragment, null, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    com.bumptech.glide.d_2.l(this.fragment).navigate(R.ViewIds.dashboardFragment, null, null);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
