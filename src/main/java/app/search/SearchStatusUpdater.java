/*
 * Coroutine body that switches the search screen from its loading state to its results. It hides
 * the loading and scanning views, shows the result view, then reschedules the fragment's refresh
 * task to run 4 seconds later. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. Because the body has no suspension points, each call completes in one
 * pass.
 */
package app.search;

import android.os.Handler;
import android.view.View;

import app.ads.binding.DeviceSearchOverlay;

import tasks.RefreshTask;

import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDeviceFragment fragment;

    public SearchStatusUpdater(SearchDeviceFragment searchDeviceFragment, Continuation completion) {
        super(2, completion);
        this.fragment = searchDeviceFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchStatusUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchStatusUpdater(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any view is touched.
        ResultKt.throwOnFailure(result);
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        View view = null;
        // The binding is read again before each view, and each view is checked separately, so a
        // present binding with a missing child still lets the other changes happen.
        DeviceSearchOverlay loadingOverlay = searchDeviceFragment.binding;
        View loadingView = loadingOverlay != null ? loadingOverlay.loadingView : null;
        if (loadingView != null) {
            // A null binding skips each change.
            loadingView.setVisibility(View.GONE);
        }
        DeviceSearchOverlay scanningOverlay = searchDeviceFragment.binding;
        View scanningView = scanningOverlay != null ? scanningOverlay.scanningView : null;
        if (scanningView != null) {
            scanningView.setVisibility(View.GONE);
        }
        DeviceSearchOverlay resultOverlay = searchDeviceFragment.binding;
        if (resultOverlay != null) {
            view = resultOverlay.resultView;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // Removing pending callbacks first keeps at most one refresh queued, since each run would
        // otherwise add another delayed post. For example, two runs 1 second apart leave a single
        // post, due 4000 ms after the second run.
        Handler handler = searchDeviceFragment.handler;
        RefreshTask refreshTask = searchDeviceFragment.refreshTask;
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
        Handler delayedHandler = searchDeviceFragment.handler;
        if (delayedHandler != null) {
            // The delay is in milliseconds, so the refresh runs 4 seconds after the results
            // appear.
            delayedHandler.postDelayed(refreshTask, 4000L);
        }
        return Unit.INSTANCE;
    }
}
