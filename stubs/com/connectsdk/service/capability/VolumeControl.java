package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/* Stand-in for the Connect SDK (not served): see discovery.DiscoveryManager. */
public interface VolumeControl {
    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    void setMute(boolean mute, ResponseListener<Object> listener);
}
