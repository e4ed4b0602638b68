package com.zalvevel.universalcontrol.fragment.searchDevices;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.navigation.fragment.NavHostFragment;

import app.ads.binding.DeviceSearchOverlay;
import app.base.fragment.LocaleFragment;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.LanguageListener;

/** The device search screen: lists the TVs discovery finds and connects to the one picked. */
public final class SearchDeviceFragment extends LocaleFragment implements LanguageListener {
    public static int initialCount;
    public Activity activity;
    public DeviceSearchOverlay binding;
    public boolean searchStarted;
    public boolean pendingFlag;
    public Handler handler;
    public Runnable refreshTask;
    public DiscoveryManager discoveryManager;
    public ConnectableDeviceListener deviceListener;
    public Object adManager;
    public final Function1<Boolean, Unit> interstitialAd = statusHelper;

    /** Leaves the search screen for the remote. */
    public static void handleBackPress(SearchDeviceFragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /** Connects to the device: the view model holds it, deviceListener hears it become ready. */
    public void connectTo(ConnectableDevice device) {
        getViewModel().connectedDevice = device;
        if (deviceListener != null) {
            device.addListener(deviceListener);
        }
        device.connect();
    }
}
