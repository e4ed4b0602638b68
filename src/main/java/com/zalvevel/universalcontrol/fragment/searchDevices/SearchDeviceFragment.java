/*
 * Device search screen: onCreateView inflates the layout, builds a DeviceSearchOverlay over four
 * of its views and puts a MultiTypeAdapter that reports back to this fragment into the result
 * list. onViewCreated then creates the main-thread Handler, the RefreshTask posted on it, the
 * DeviceConnectionListener, and click handlers for back, search, connect-by-IP and premium, and
 * observes the view model's event stream. connectTo stores the chosen device in the view model,
 * registers the listener and starts the connection. onDestroyView cancels pending refreshes and
 * drops the binding. Other classes, such as ConnectTask, work through the public fields.
 */
package com.zalvevel.universalcontrol.fragment.searchDevices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.binding.DeviceSearchOverlay;
import app.base.fragment.LocaleFragment;
import app.brandsearch.MultiTypeAdapter;
import app.datastore.CancelOrCallbackAction;
import app.dialog.MultiActionClickListener;
import app.discovery.DeviceDiscoveryListener;
import app.search.DeviceConnectionListener;
import app.search.SearchActionRunnable;
import app.search.SearchClickListener;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.zalvevel.universalcontrol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.LanguageListener;
import tasks.RefreshTask;

/** The device search screen: lists the TVs discovery finds and connects to the one picked. */
public final class SearchDeviceFragment extends LocaleFragment implements LanguageListener {
    public static int initialCount;
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    public Activity activity;
    public DeviceSearchOverlay binding;
    public boolean searchStarted;
    /**
     * ConnectTask clears this once its connect-by-IP lookup has run, whether or not it found the
     * device.
     */
    public boolean pendingFlag;
    public Handler handler;
    public RefreshTask refreshTask;
    public DiscoveryManager discoveryManager;
    public DeviceDiscoveryListener discovery;
    public MultiTypeAdapter deviceAdapter;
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
        // The host context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_device, container, false);
        // The overlay keeps the root together with the result list and the loading, scanning and
        // overlay views, so other classes can switch between these states.
        binding = new DeviceSearchOverlay(root, root.findViewById(R.id.resultView), root.findViewById(R.id.loadingView),
                root.findViewById(R.id.scanningView), root.findViewById(R.id.overlayView));
        deviceAdapter = new MultiTypeAdapter(this);
        RecyclerView list = root.findViewById(R.id.resultView);
        // Uses the activity stored in onAttach, which the fragment lifecycle always runs before
        // onCreateView.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(deviceAdapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the main looper, so refreshTask and anything else posted here runs on the UI
        // thread and may touch views.
        handler = new Handler(Looper.getMainLooper());
        refreshTask = new RefreshTask(this);
        // Until this runs, deviceListener is null and connectTo starts a connection without
        // registering any listener.
        deviceListener = new DeviceConnectionListener(this);
        // The kind numbers 0, 1 and 2 tell the one SearchClickListener class which of the three
        // buttons it serves.
        view.findViewById(R.id.bacKButton).setOnClickListener(new SearchClickListener(this, 0));
        view.findViewById(R.id.searchButton).setOnClickListener(new SearchClickListener(this, 1));
        view.findViewById(R.id.connectByIp).setOnClickListener(new SearchClickListener(this, 2));
        View premium = view.findViewById(R.id.premiumButton);
        // Wrapped in MultiActionClickListener with kind 3, the same wrapper View.setClickListener
        // uses, so the press animation plays before the premium action.
        premium.setOnClickListener(new MultiActionClickListener(premium, 3, new SearchActionRunnable(this, 2)));
        CancelOrCallbackAction onEvent = new CancelOrCallbackAction(this, 5);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
        // events never reach a fragment whose binding has been nulled.
        getViewModel().eventData.observe(getViewLifecycleOwner(), onEvent::invoke);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending refreshTask post so it cannot run against a view that no longer
        // exists.
        handler.removeCallbacks(refreshTask);
        // Nulling binding is the signal that ConnectTask checks before touching the progress view.
        binding = null;
    }

    /** Connects to the device: the view model holds it, deviceListener hears it become ready. */
    public void connectTo(ConnectableDevice device) {
        // Stored before connecting so the listener's callbacks, and other screens, can find the
        // device through the view model.
        getViewModel().connectedDevice = device;
        if (deviceListener != null) {
            // Registering before connect() means a ready callback that fires quickly is not
            // missed.
            device.addListener(deviceListener);
        }
        device.connect();
    }
}
