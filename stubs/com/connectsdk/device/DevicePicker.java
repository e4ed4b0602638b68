package com.connectsdk.device;

/** Stand-in for the Connect SDK's DevicePicker (not served). */
public class DevicePicker {
}
