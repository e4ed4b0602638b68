package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Connect SDK (connect-sdk-android is not served). Discovery "finds" the TVs
 * named by -Dtv.devices=Name@address,Name2@address2 (none by default): each is a stand-in device
 * that connects at once and records every command it is sent (ConnectableDevice.getSentCommands).
 */
public final class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;
    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();

    private DiscoveryManager() {
        String named = System.getProperty("tv.devices", "");
        for (String entry : named.split(",")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            String[] parts = entry.trim().split("@", 2);
            String address = parts.length > 1 ? parts[1] : parts[0];
            devices.put(address, new ConnectableDevice(parts[0], address));
        }
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        init(null);
        return instance;
    }

    /** Test seam: forgets the devices, so the next init reads -Dtv.devices again. */
    public static synchronized void reset() {
        instance = null;
    }

    public void registerDefaultDeviceTypes() {
    }

    public void setPairingLevel(PairingLevel level) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return devices;
    }

    /** Reports each named TV to the listeners, on the main looper. */
    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectableDevice device : devices.values()) {
                for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) {
                    listener.onDeviceAdded(this, device);
                }
            }
        });
    }

    public void stop() {
    }
}
