package com.connectsdk.device;

/** Stand-in for the Connect SDK's ConnectableDevice (not served): a TV the app can connect to. */
public class ConnectableDevice {
}
