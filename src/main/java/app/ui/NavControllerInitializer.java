package app.ui;

import android.os.Build;
import android.view.View;

import be.h_2;
import be.k_2;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;

import e0.f_2;

import h.n_2;

import md.j_2;

import r1.t_2;

import ud.a_2;

import vd.i_2;

/**
 * Resolves the activity's controller and passes containerId to it, but only when f() is non-null.
 */
public final class NavControllerInitializer extends i_2 implements a_2 {

    public final int containerId;
    public final MainActivity activity;

    public NavControllerInitializer(MainActivity activity, int containerId) {
        super(0);
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public final Object a() {
        n_2 hostActivity = this.activity;
        int compatFlag = f_2.c;
        View view;
        // From API 28 a helper performs the lookup. On older releases, a missing view is turned
        // into IllegalArgumentException here.
        if (Build.VERSION.SDK_INT >= 28) {
            view = (View) e0.c_2.a(hostActivity, R.id_2.fragmentContainerView);
        } else {
            view = hostActivity.findViewById(R.id_2.fragmentContainerView);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // Walk the view hierarchy upwards and take the first NavController found
        be.f_2 parents = h_2.D(view, r1.b_2.n);
        k_2 controllers = new k_2(parents, r1.b_2.o, 1);
        be.d_2 nonNullControllers = new be.d_2(controllers);
        be.c_2 iterator = new be.c_2(nonNullControllers);
        t_2 next = (t_2) (!iterator.hasNext() ? null : iterator.next());
        if (next == null) {
            // Thrown when no view from the container upwards yields a controller.
            throw new IllegalStateException("Activity " + hostActivity + " does not have a NavController set on 2131362279");
        }
        // When f() returns null, nothing further happens, and unit is still returned.
        if (next.f() != null) {
            next.i(containerId, null, null);
        }
        return j_2.a;
    }
}
