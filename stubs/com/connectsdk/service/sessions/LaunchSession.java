package com.connectsdk.service.sessions;

/* Stand-in for the Connect SDK (not served): see discovery.DiscoveryManager. */
public class LaunchSession {
    private final String appId;

    public LaunchSession(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
