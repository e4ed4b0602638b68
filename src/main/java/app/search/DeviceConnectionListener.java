/*
 * Reacts to Connect SDK connection events for the device search screen. onConnectionFailed shows a
 * connection-timeout toast. onDeviceReady checks the device held in the fragment's view model for
 * six capabilities: power on and off, channel up and down, key codes and mute. If all six are
 * present it runs the fragment's back-press handling; otherwise it disconnects and clears that
 * device and shows the same toast. The other callbacks only check their parameters. Both toast
 * paths need the fragment's activity to be set.
 */
package app.search;

import android.content.Context;
import android.widget.Toast;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

import checks.NullChecks;

import java.util.List;

public final class DeviceConnectionListener implements ConnectableDeviceListener {
    /**
     * The fragment whose activity, view model and back-press handling these callbacks act on.
     */
    public final SearchDeviceFragment fragment;

    public DeviceConnectionListener(SearchDeviceFragment searchDeviceFragment) {
        this.fragment = searchDeviceFragment;
    }

    @Override // com.connectsdk.device.ConnectableDeviceListener
    public final void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        NullChecks.checkParameter(device, "device");
        NullChecks.checkParameter(added, "added");
        NullChecks.checkParameter(removed, "removed");
    }

    @Override // com.connectsdk.device.ConnectableDeviceListener
    public final void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        NullChecks.checkParameter(device, "device");
        NullChecks.checkParameter(error, "error");
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        Context activity = searchDeviceFragment.activity;
        // If the activity is null, throwUninitialized is called instead of showing the toast. The
        // throw null after it ends the branch, so a NullPointerException is raised if that call
        // ever returns.
        if (activity != null) {
            if (activity != null) {
                Toast.makeText(activity, activity.getString(R.string.connection_time_out), 0).show();
            }
        } else {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
    }

    @Override // com.connectsdk.device.ConnectableDeviceListener
    public final void onDeviceDisconnected(ConnectableDevice device) {
        NullChecks.checkParameter(device, "device");
    }

    @Override // com.connectsdk.device.ConnectableDeviceListener
    public final void onDeviceReady(ConnectableDevice device) {
        NullChecks.checkParameter(device, "device");
        int i = SearchDeviceFragment.initialCount;
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        // The check uses the device stored in the view model, not the device parameter, so the
        // result depends on what the view model holds when this callback arrives.
        ConnectableDevice connectableDevice = searchDeviceFragment.getViewModel().connectedDevice;
        if (connectableDevice != null) {
            boolean hasPowerOff = connectableDevice.hasCapability("PowerControl.Off");
            boolean hasPowerOn = connectableDevice.hasCapability("PowerControl.On");
            boolean hasChannelDown = connectableDevice.hasCapability("TVControl.Channel.Down");
            boolean hasChannelUp = connectableDevice.hasCapability("TVControl.Channel.Up");
            boolean hasKeyCode = connectableDevice.hasCapability("KeyControl.KeyCode");
            boolean hasMuteSet = connectableDevice.hasCapability("VolumeControl.Mute.Set");
            // A device counts only if all six capabilities are present. For example, a device that
            // has the other five but lacks VolumeControl.Mute.Set falls through to the disconnect
            // path below. A null stored device also falls through.
            if (hasPowerOff && hasPowerOn && hasChannelDown && hasChannelUp && hasKeyCode && hasMuteSet) {
                SearchDeviceFragment.handleBackPress(searchDeviceFragment);
                return;
            }
        }
        // Disconnects and clears the stored device so it is not kept. Any exception here is
        // printed and swallowed, and the timeout toast below still shows.
        try {
            if (searchDeviceFragment.getViewModel().connectedDevice != null) {
                ConnectableDevice current = searchDeviceFragment.getViewModel().connectedDevice;
                if (current != null && current.isConnected()) {
                    ConnectableDevice connected = searchDeviceFragment.getViewModel().connectedDevice;
                    if (connected != null) {
                        connected.disconnect();
                    }
                    searchDeviceFragment.getViewModel().connectedDevice = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Context activity = searchDeviceFragment.activity;
        if (activity != null) {
            Toast.makeText(activity, activity.getString(R.string.connection_time_out), 0).show();
        } else {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
    }

    @Override // com.connectsdk.device.ConnectableDeviceListener
    public final void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        NullChecks.checkParameter(device, "device");
        NullChecks.checkParameter(service, "service");
        NullChecks.checkParameter(pairingType, "pairingType");
    }
}
