package com.connectsdk.service.command;

/* Stand-in for the Connect SDK (not served): see discovery.DiscoveryManager. */
public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
