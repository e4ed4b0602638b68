/*
 * Runs the device search as a Kotlin coroutine body with one suspension point. The first call
 * starts Connect SDK discovery on the calling dispatcher and stores the manager and listener on
 * the fragment, then switches to the main dispatcher to run SearchStatusUpdater and finishes when
 * that block does.
 */
package app.search;

import com.connectsdk.discovery.DiscoveryManager;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

import app.discovery.DeviceDiscoveryListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The device search: starts discovery with a listener that keeps what it finds, then hands over to
 * SearchStatusUpdater on the main thread, which shows the results.
 */
public final class SearchDevicesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDeviceFragment fragment;
    /**
     * The coroutine's resume point: 0 before the first run, 1 once it has reached withContext.
     */
    public int label;

    public SearchDevicesTask(SearchDeviceFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh task for the same fragment, so each launch starts at label 0.
        return new SearchDevicesTask(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchDevicesTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        if (label == 0) {
            ResultKt.throwOnFailure(outcome);
            DiscoveryManager.init(fragment.activity);
            DiscoveryManager manager = DiscoveryManager.getInstance();
            manager.registerDefaultDeviceTypes();
            manager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
            // The manager and listener are stored before start() and before the switch to the main
            // thread, so both are in place when SearchStatusUpdater runs.
            fragment.discoveryManager = manager;
            fragment.discovery = new DeviceDiscoveryListener(manager);
            manager.start();
            // Set to 1 before suspending so that, when withContext resumes this object,
            // invokeSuspend takes the else branch instead of starting discovery again.
            label = 1;
            Object result = BuildersKt.withContext(Dispatchers.getMain(), new SearchStatusUpdater(fragment, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // On resume, outcome carries the result of the main-thread block; a failure there is
            // rethrown here.
            ResultKt.throwOnFailure(outcome);
        }
        return Unit.INSTANCE;
    }
}
