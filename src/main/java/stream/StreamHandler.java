/*
 * Runs the screen capture from messages on its looper. Message 0 creates an ImageReader and a
 * mirroring virtual display from the projection held by ScreenAlike.instance. Each frame the
 * reader receives becomes a JPEG published through ClientsManager.pushFrame, where the stream
 * sockets pick it up. Any other message closes the clients and releases the display, reader and
 * projection. The reader listener, the projection callback and the display all use this handler,
 * so start, stop and frame conversion run one at a time.
 */
package stream;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import com.zalvevel.universalcontrol.fragment.castmirror.service.ScreenAlike;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * The screen capture, on its own looper: message 0 starts capturing the media projection's screen
 * into JPEG frames for the stream (starting the server), message 1 stops both capture and stream.
 */
public final class StreamHandler extends Handler {
    /**
     * Non-null while capture is running. start() checks it to ignore a second start message, and
     * stop() clears it.
     */
    private VirtualDisplay display;
    private ImageReader reader;

    public StreamHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            start();
        } else {
            stop();
        }
    }

    private void start() {
        MediaProjection projection = ScreenAlike.instance.mediaProjection;
        if (projection == null || display != null) {
            return;
        }
        // A new session gets a fresh server: browsers left from the last one are let go.
        ScreenAlike.resetServer();
        DisplayMetrics metrics = ScreenAlike.instance.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Two buffers let the reader fill one image while the listener still holds the other.
        // RGBA_8888 gives a single plane of 4 bytes per pixel, which toJpeg relies on.
        reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        reader.setOnImageAvailableListener(r -> {
            // Try-with-resources closes each Image and returns its buffer to the reader. Otherwise
            // acquireNextImage fails once both images are held.
            try (Image image = r.acquireNextImage()) {
                if (image != null) {
                    ClientsManager.pushFrame(toJpeg(image, width, height));
                }
            }
        }, this);
        // The empty callback is registered before createVirtualDisplay because newer Android
        // releases refuse to create a display from a projection that has no registered callback.
        projection.registerCallback(new MediaProjection.Callback() {
        }, this);
        display = projection.createVirtualDisplay("ScreenStream", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, this);
    }

    private void stop() {
        // closeStream also clears the latest frame, so the next session does not serve a stale
        // image.
        if (ScreenAlike.streamServer != null && ScreenAlike.streamServer.clients != null) {
            ((ClientsManager) ScreenAlike.streamServer.clients).closeStream(ScreenAlike.instance.settings.streamId);
        }
        if (display != null) {
            display.release();
            display = null;
        }
        if (reader != null) {
            reader.close();
            reader = null;
        }
        MediaProjection projection = ScreenAlike.instance.mediaProjection;
        if (projection != null) {
            projection.stop();
            // Nulling the shared projection makes later start messages return early until a new
            // projection is set.
            ScreenAlike.instance.mediaProjection = null;
        }
    }

    private static byte[] toJpeg(Image image, int width, int height) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        // Rows can be wider than the image. For example, a width of 1080 at 4 bytes per pixel is
        // 4320 bytes; with a row stride of 4352, the 32 extra bytes are 8 pixels, so the bitmap is
        // made 1088 wide to accept the buffer as it is.
        int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
        Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 60 out of 100 keeps frames small. recycle frees the pixel memory at once, since
        // one bitmap is made per frame.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
