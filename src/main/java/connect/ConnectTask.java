/*
 * Final step of connect-by-IP: run scans the devices the discovery listener has collected for one
 * whose IP address equals the typed string, hands the first match to the fragment's connectTo and
 * stops. With no match it hides the search progress, if the view still exists, and shows a
 * device_not_found toast. It clears the fragment's pendingFlag first in either case.
 */
package connect;

import android.widget.Toast;

import app.discovery.DeviceDiscoveryListener;

import com.connectsdk.device.ConnectableDevice;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

/**
 * Runs after the discovery that a connect-by-IP started: connects to the TV found at the typed
 * address, or says none answered there.
 */
public final class ConnectTask implements Runnable {
    public final DeviceDiscoveryListener discovery;
    public final SearchDeviceFragment fragment;
    public final String address;
    public final int kind;

    public ConnectTask(DeviceDiscoveryListener discovery, SearchDeviceFragment fragment, String address, int kind) {
        this.discovery = discovery;
        this.fragment = fragment;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Cleared before the scan, so the flag is down whether or not a device matches.
        fragment.pendingFlag = false;
        for (Object found : discovery.devices) {
            ConnectableDevice device = (ConnectableDevice) found;
            if (address.equals(device.getIpAddress())) {
                fragment.connectTo(device);
                return;
            }
        }
        // binding is null after onDestroyView, so a task that lands after the view is gone skips
        // the view update.
        if (fragment.binding != null) {
            fragment.binding.searchProgress.setVisibility(android.view.View.GONE);
        }
        // Uses fragment.activity, which onAttach set.
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.device_not_found), Toast.LENGTH_SHORT).show();
    }
}
