package app.tasks;

import com.connectsdk.device.ConnectableDevice;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

/** Runs a moment after a device row is tapped: connects the device search screen to it. */
public final class DelayedShowRunnable implements Runnable {
    public final SearchDeviceFragment fragment;
    public final int kind;
    public final ConnectableDevice device;

    public DelayedShowRunnable(SearchDeviceFragment fragment, int kind, ConnectableDevice device) {
        this.fragment = fragment;
        this.kind = kind;
        this.device = device;
    }

    @Override
    public void run() {
        fragment.connectTo(device);
    }
}
