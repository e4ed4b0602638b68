package app.splash;

import androidx.lifecycle.g0_2;

import app.ads.config.DevicePickerViewModel;
import app.ads.config.OneShotEvent;

import md.j_2;

import ud.l_2;

import vd.i_2;

/**
 * Wraps the received Boolean in a OneShotEvent and hands it to the
 * isConnecting LiveData of the view model held by SplashNavigation.
 */
public final class LiveDataPostLambda
        extends i_2
        implements l_2 {

    public static final LiveDataPostLambda INSTANCE = new LiveDataPostLambda(1);

    public LiveDataPostLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object e(Object o) {
        // A null argument fails here with a NullPointerException during unboxing.
        boolean connected = (Boolean) o;
        // The view model is read on each call. While it or its isConnecting is null, the value is
        // dropped, and the same result is still returned.
        DevicePickerViewModel vm = SplashNavigation.instance;
        g0_2 live;
        if (vm != null) {
            live = vm.isConnecting;
        } else {
            live = null;
        }
        if (live != null) {
            live.g(new OneShotEvent(connected));
        }
        return j_2.a;
    }
}
