/*
 * Routes one argument to one of two branches picked by kind, and each branch returns Unit. Kind 4
 * unboxes a Boolean and sets it on a LocaleFragment view model's eventData as a new OneShotEvent.
 * Every other kind takes the default branch. That branch reads a OneShotEvent for a
 * SearchDeviceFragment and, on true, drops the current device connection and the fragment's ad
 * manager.
 */
package app.datastore;

import com.connectsdk.device.ConnectableDevice;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

import app.ads.config.OneShotEvent;
import app.base.fragment.LocaleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback selected by kind, with target's type differing per kind: 4 posts the
 * interstitial step's Boolean to the view model's eventData; 5 hears that event on the device
 * search screen.
 */
public final class CancelOrCallbackAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public CancelOrCallbackAction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 4:
                ((LocaleFragment) target).getViewModel().eventData.setValue(new OneShotEvent(Boolean.valueOf(((Boolean) value).booleanValue())));
                return unit;
            default: {
                // A null from consume() ends the call with nothing changed, and a false value does
                // the same.
                Boolean bool = (Boolean) ((OneShotEvent) value).consume();
                if (bool != null) {
                    SearchDeviceFragment searchDeviceFragment = (SearchDeviceFragment) target;
                    if (bool.booleanValue()) {
                        if (searchDeviceFragment.getViewModel().connectedDevice != null) {
                            ConnectableDevice connectableDevice = searchDeviceFragment.getViewModel().connectedDevice;
                            // The view model field is read and null-checked again before each use,
                            // so each call below works only on the device still held at that
                            // moment.
                            if (connectableDevice != null && connectableDevice.isConnected()) {
                                ConnectableDevice connectableDevice2 = searchDeviceFragment.getViewModel().connectedDevice;
                                if (connectableDevice2 != null) {
                                    connectableDevice2.disconnect();
                                }
                                ConnectableDevice connectableDevice3 = searchDeviceFragment.getViewModel().connectedDevice;
                                if (connectableDevice3 != null) {
                                    // The listener is removed while connectedDevice still holds
                                    // the device, and only then is the field cleared, so the
                                    // device that was dropped also loses this fragment's listener.
                                    connectableDevice3.removeListener(searchDeviceFragment.deviceListener);
                                }
                                searchDeviceFragment.getViewModel().connectedDevice = null;
                            }
                        }
                        // adManager is cleared on every true event, even when no device was
                        // connected.
                        searchDeviceFragment.adManager = null;
                    }
                }
                return unit;
            }
        }
    }
}
