package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/* Stand-in for the Connect SDK (not served): see discovery.DiscoveryManager. */
public interface PowerControl {
    void powerOff(ResponseListener<Object> listener);

    void powerOn(ResponseListener<Object> listener);
}
