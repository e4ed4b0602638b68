/*
 * Unlike the SDK device, connect() here only sets connected on the next main-looper turn, with no
 * network work.
 */
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Connect SDK's ConnectableDevice (connect-sdk-android is not served): a TV that
 * connects at once, has every capability the app asks about, and records each command it is sent.
 */
public class ConnectableDevice {
    private static final List<String> CAPABILITIES = Arrays.asList("PowerControl.Off", "PowerControl.On",
            "TVControl.Channel.Up", "TVControl.Channel.Down", "KeyControl.KeyCode", "KeyControl.Up", "KeyControl.Down",
            "KeyControl.Left", "KeyControl.Right", "KeyControl.OK", "KeyControl.Back", "KeyControl.Home",
            "VolumeControl.Mute.Set", "VolumeControl.UpDown", "Launcher.Netflix", "Launcher.YouTube");
    private final String friendlyName;
    private final String ipAddress;
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private final List<String> sentCommands = new ArrayList<>();
    private final Tv tv = new Tv();
    private boolean connected;

    public ConnectableDevice(String friendlyName, String ipAddress) {
        this.friendlyName = friendlyName;
        this.ipAddress = ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * A fixed value; the SDK reports the model the TV announced.
     */
    public String getModelName() {
        return "Stand-in TV";
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getId() {
        return ipAddress;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Connects on the main looper and tells the listeners the device is ready. */
    public void connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
                listener.onDeviceReady(this);
            }
        });
    }

    public void disconnect() {
        connected = false;
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceDisconnected(this);
        }
    }

    public boolean hasCapability(String capability) {
        return CAPABILITIES.contains(capability);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCapability(Class<T> controllerClass) {
        // Returns the one inner object whatever class is asked for, while the SDK looks up a
        // service that supports it.
        return (T) tv;
    }

    /** Every command this TV has been sent, in order, e.g. "POWER_OFF", "VOLUME_UP", "UP". */
    public List<String> getSentCommands() {
        return sentCommands;
    }

    private void record(String command, ResponseListener<Object> listener) {
        // Commands go to this list, not to a TV, and the listener gets onSuccess at once; onError
        // is never called.
        sentCommands.add(command);
        if (listener != null) {
            listener.onSuccess(command);
        }
    }

    private final class Tv implements KeyControl, Launcher, PowerControl, TVControl, VolumeControl {
        public void up(ResponseListener<Object> l) { record("UP", l); }
        public void down(ResponseListener<Object> l) { record("DOWN", l); }
        public void left(ResponseListener<Object> l) { record("LEFT", l); }
        public void right(ResponseListener<Object> l) { record("RIGHT", l); }
        public void ok(ResponseListener<Object> l) { record("OK", l); }
        public void back(ResponseListener<Object> l) { record("BACK", l); }
        public void home(ResponseListener<Object> l) { record("HOME", l); }
        public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> l) { record("KEY_" + keyCode, l); }
        public void powerOff(ResponseListener<Object> l) { record("POWER_OFF", l); }
        public void powerOn(ResponseListener<Object> l) { record("POWER_ON", l); }
        public void channelUp(ResponseListener<Object> l) { record("CHANNEL_UP", l); }
        public void channelDown(ResponseListener<Object> l) { record("CHANNEL_DOWN", l); }
        public void volumeUp(ResponseListener<Object> l) { record("VOLUME_UP", l); }
        public void volumeDown(ResponseListener<Object> l) { record("VOLUME_DOWN", l); }
        public void setMute(boolean mute, ResponseListener<Object> l) { record(mute ? "MUTE" : "UNMUTE", l); }

        public void launchNetflix(String contentId, AppLaunchListener l) { launch("NETFLIX", l); }
        public void launchYouTube(String contentId, AppLaunchListener l) { launch("YOUTUBE", l); }

        private void launch(String app, AppLaunchListener l) {
            sentCommands.add("LAUNCH_" + app);
            if (l != null) {
                l.onSuccess(new LaunchSession(app));
            }
        }
    }
}
