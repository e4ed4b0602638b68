package com.connectsdk.service;

/* Stand-in for the Connect SDK (not served): see discovery.DiscoveryManager. */
public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }
}
