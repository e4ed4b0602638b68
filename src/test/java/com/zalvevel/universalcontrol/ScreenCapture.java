/*
 * Stands in for the system screen-capture path in tests: a consent result yields a projection, and
 * asking that projection for a virtual display paints the static screen view into the given
 * surface one time. screen must be set before a display is created, or the drawing step fails.
 * Registering a callback and stopping do nothing, so no stop callback ever reaches the app.
 */
package com.zalvevel.universalcontrol;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Screen capture for tests, a device capability Robolectric lacks: consent gives a projection whose
 * virtual display draws the app's own window into the capture surface once.
 */
public final class ScreenCapture {
    /** The window the projection shows. */
    static View screen;

    private ScreenCapture() {
    }

    @Implements(MediaProjectionManager.class)
    public static class Manager {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent data) {
            // Only an OK result with a data intent gives a projection; a cancelled or empty
            // consent gives null, as a refusal would.
            return resultCode == Activity.RESULT_OK && data != null ? Shadow.newInstanceOf(MediaProjection.class) : null;
        }
    }

    @Implements(MediaProjection.class)
    public static class Projection {
        @Implementation
        protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            // The frame takes the requested display size, not the view's, so a view smaller than
            // the display leaves the rest of the frame transparent.
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(frame));
            Canvas canvas = surface.lockHardwareCanvas();
            canvas.drawBitmap(frame, 0, 0, null);
            surface.unlockCanvasAndPost(canvas);
            // No VirtualDisplay object is returned, only the one posted frame.
            return null;
        }

        @Implementation
        protected void stop() {
        }
    }
}
