package mirror;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import server.StreamServer;

/**
 * What the phone-to-PC server serves besides the stream: the page (assets/stream_page.html, with
 * SCREEN_STREAM_ADDRESS and BACKGROUND_COLOR to fill in), the favicon and the image shown when
 * the page is off (assets/stream_favicon.png, assets/stream_off.png).
 */
public final class StreamSettings {
    public final byte[] streamId = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
    public final byte[] faviconBytes;
    public final byte[] imageBytes;
    public final String htmlTemplate;
    public final int port;
    private final StreamServer server;

    public StreamSettings(Context context, StreamServer server) {
        this.server = server;
        this.port = server.port;
        this.faviconBytes = asset(context, "stream_favicon.png");
        this.imageBytes = asset(context, "stream_off.png");
        this.htmlTemplate = new String(asset(context, "stream_page.html"), StandardCharsets.UTF_8);
    }

    /** The phone's address as the server prints it ("/192.168.1.5"). */
    public String getAddress() {
        return server.getIpAddress();
    }

    private static byte[] asset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
