/*
 * Keeps a list of devices reported by a Connect SDK DiscoveryManager, and registers itself with
 * the manager when one is given. Added devices are appended once each. A removed device is taken
 * out, and a discovery failure empties the whole list. Updates are only logged and leave the list
 * as it is.
 */
package app.discovery;

import android.util.Log;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;

public final class DeviceDiscoveryListener implements DiscoveryManagerListener {
    public final ArrayList devices;

    public DeviceDiscoveryListener(DiscoveryManager manager) {
        this.devices = new ArrayList();
        
        // With a null manager nothing is registered, so the list changes only if these callbacks
        // are called directly.
        if (manager != null) {
            manager.addListener(this);
        }
    }
    
    @Override
    public final void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        Log.d("asdfihsd8af", "onDeviceAdded: ");
        // contains compares by equals, so a device reported twice is stored once; the check scans
        // the whole list on each add.
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }
    
    @Override
    public final void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
        Log.d("asdfihsd8af", "onDeviceUpdated: ");
    }
    
    @Override
    public final void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        Log.d("asdfihsd8af", "onDeviceRemoved: ");
        devices.remove(device);
    }
    
    @Override
    public final void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        Log.d("asdfihsd8af", "onDiscoveryFailed: ");
        // A failure discards every device found so far, not just the one involved.
        devices.clear();
    }
}
