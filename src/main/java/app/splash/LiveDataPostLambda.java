package app.splash;

import androidx.lifecycle.MutableLiveData;

import app.ads.config.DevicePickerViewModel;
import app.ads.config.OneShotEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Wraps the received Boolean in a OneShotEvent and hands it to the
 * isConnecting LiveData of the view model held by SplashNavigation.
 */
public final class LiveDataPostLambda
        extends Lambda
        implements Function1 {

    public static final LiveDataPostLambda INSTANCE = new LiveDataPostLambda(1);

    public LiveDataPostLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument fails here with a NullPointerException during unboxing.
        boolean connected = (Boolean) o;
        // The view model is read on each call. While it or its isConnecting is null, the value is
        // dropped, and the same result is still returned.
        DevicePickerViewModel vm = SplashNavigation.instance;
        MutableLiveData live;
        if (vm != null) {
            live = vm.isConnecting;
        } else {
            live = null;
        }
        if (live != null) {
            live.setValue(new OneShotEvent(connected));
        }
        return Unit.INSTANCE;
    }
}
