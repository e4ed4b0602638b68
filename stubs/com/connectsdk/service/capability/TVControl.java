package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/* Stand-in for the Connect SDK (not served): see discovery.DiscoveryManager. */
public interface TVControl {
    void channelUp(ResponseListener<Object> listener);

    void channelDown(ResponseListener<Object> listener);
}
