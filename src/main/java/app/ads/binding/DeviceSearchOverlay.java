package app.ads.binding;

import android.view.View;

/** The device search screen's result, loading and scanning views, and the overlay shown while connecting. */
public final class DeviceSearchOverlay {
    public final View root;
    public final View resultView;
    public final View loadingView;
    public final View scanningView;
    public final View overlayView;
    public final View searchProgress;

    public DeviceSearchOverlay(View root, View resultView, View loadingView, View scanningView, View overlayView) {
        this.root = root;
        this.resultView = resultView;
        this.loadingView = loadingView;
        this.scanningView = scanningView;
        this.overlayView = overlayView;
        this.searchProgress = overlayView;
    }
}
