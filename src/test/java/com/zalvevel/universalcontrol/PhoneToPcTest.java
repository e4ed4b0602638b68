package com.zalvevel.universalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.zalvevel.universalcontrol.activity.MainActivity;
import com.zalvevel.universalcontrol.fragment.castmirror.service.BackgroundService;
import com.zalvevel.universalcontrol.fragment.castmirror.service.ScreenAlike;

import app.server.ServiceThread;
import server.StreamServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Phone-to-PC mirroring: the address, the Wi-Fi and consent checks, the HTTP server and stop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ScreenCapture.Manager.class, ScreenCapture.Projection.class})
public class PhoneToPcTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshInstall();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTestSupport.idleFor(12_000);
        activity.navController.navigate(R.id.phoneToPCFragment);
        AppTestSupport.idleFor(1_000);
        // Set after navigating, so the capture shadow draws the window that now shows the
        // phone-to-PC screen.
        ScreenCapture.screen = activity.getWindow().getDecorView();
    }

    @After
    public void tearDown() throws IOException {
        controller.close();
        StreamServer server = ScreenAlike.streamServer;
        // Only a started server has a socket; tests that never start mirroring skip the cleanup.
        if (server.serverSocket != null) {
            // the server outlives the app: free its port for the next test's
            ((ServiceThread) server.serverThread).interrupt();
            ((ServerSocket) server.serverSocket).close();
        }
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.idleFor(1_000);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Makes the active network report the given transport, which steers the Start button's Wi-Fi
    // check.
    private void network(int transport) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Start with Wi-Fi on, then answer the capture prompt. */
    private void start(int consent) {
        network(NetworkCapabilities.TRANSPORT_WIFI);
        tap(R.id.btn_start_stream);
        // Start launches BackgroundService before consent; the result code passed in then decides
        // whether mirroring begins.
        assertEquals(BackgroundService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        ShadowActivity.IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(prompt.intent, consent, new Intent());
        AppTestSupport.idleFor(1_000);
    }

    /** Sends a GET for path to the server on this machine; the socket is left open to read the answer. */
    private Socket get(String path) throws Exception {
        int port = Integer.parseInt(text(R.id.pcUrl).replaceAll(".*:", ""));
        // The server may still be starting, so the connect is retried every 200 ms. The failure at
        // tries 50 is rethrown, about ten seconds in all.
        for (int tries = 0; ; tries++) {
            try {
                Socket socket = new Socket("127.0.0.1", port);
                // A 15-second read timeout keeps a stalled server from hanging the test forever.
                socket.setSoTimeout(15_000);
                socket.getOutputStream().write(("GET " + path + " HTTP/1.1\r\nHost: pc\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                return socket;
            } catch (IOException notYet) {
                if (tries == 50) throw notYet;
                Thread.sleep(200);
            }
        }
    }

    private static String readAll(Socket socket) throws IOException {
        try (InputStream in = socket.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads until the server closes the connection, so it suits only responses that end.
            // ISO-8859-1 maps each byte to one char, so binary bodies survive in the string.
            in.transferTo(out);
            return out.toString(StandardCharsets.ISO_8859_1);
        }
    }

    /** Reads the stream's headers up to the first frame's JPEG data. */
    private static String readToFrame(InputStream in) throws IOException {
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        String head;
        do {
            // Reads one byte at a time so nothing past the part headers is consumed, leaving the
            // first JPEG byte as the next read. The (?s) flag lets the regex cross line breaks up
            // to the blank line after image/jpeg.
            seen.write(in.read());
            head = seen.toString(StandardCharsets.ISO_8859_1);
        } while (!head.matches("(?s).*image/jpeg.*\r\n\r\n"));
        return head;
    }

    @Test
    public void mirroringServesThePageAndTheScreenUntilStopped() throws Exception {
        start(Activity.RESULT_OK);
        assertEquals(activity.getString(R.string.stop_mirroring), text(R.id.textViewStream));

        String page = readAll(get("/"));
        assertTrue(page, page.startsWith("HTTP/1.1 200 OK") && page.contains("text/html") && page.contains("/screen_stream.mjpeg"));
        String other = readAll(get("/other"));
        assertTrue(other, other.startsWith("HTTP/1.1 301") && other.contains("Location: http://"));
        // commit writes synchronously, so the server thread sees the flag before the next request.
        AppTestSupport.prefs().edit().putBoolean("htmlPageEnabled", false).commit();
        // With the HTML page turned off, "/" must answer with a PNG instead.
        assertTrue(readAll(get("/")).contains("Content-Type: image/png"));

        Socket stream = get("/screen_stream.mjpeg");
        InputStream in = stream.getInputStream();
        String head = readToFrame(in);
        assertTrue(head, head.contains("multipart/x-mixed-replace"));
        // 0xFF 0xD8 is the JPEG start-of-image marker, so frame data must begin right after the
        // part headers.
        assertEquals(0xFF, in.read());
        assertEquals(0xD8, in.read());

        tap(R.id.btn_start_stream);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.want_to_stop_mirroring), ((TextView) dialog.findViewById(R.id.titleText)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();
        AppTestSupport.idleFor(1_000);
        assertEquals(activity.getString(R.string.start_mirroring), text(R.id.textViewStream));
        // Stopping must both restore the Start label and stop BackgroundService.
        assertEquals(BackgroundService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        byte[] rest = new byte[1 << 16];
        // Drains until the server closes the stream, which shows that stop also ends open viewers.
        while (in.read(rest) >= 0) {
            // the rest of the frame, then the end of the stream
        }
        stream.close();
    }

    @Test
    public void aViewerThatLeavesTheStillScreenFreesTheServer() throws Exception {
        start(Activity.RESULT_OK);
        Socket stream = get("/screen_stream.mjpeg");
        readToFrame(stream.getInputStream());
        stream.close();
        // no new frame is captured: the server must still see the viewer go and take the next request
        Socket page = get("/");
        // A shorter timeout makes a server still stuck on the departed viewer fail quickly.
        page.setSoTimeout(5_000);
        assertTrue(readAll(page).startsWith("HTTP/1.1 200 OK"));
    }

    @Test
    public void startNeedsWifiAndConsent() {
        // With cellular only, Start must toast enable_wifi and start no service.
        network(NetworkCapabilities.TRANSPORT_CELLULAR);
        tap(R.id.btn_start_stream);
        assertEquals(activity.getString(R.string.enable_wifi), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // Refusing consent must stop the service that Start launched and leave the label at Start.
        start(Activity.RESULT_CANCELED);
        assertEquals(activity.getString(R.string.start_mirroring), text(R.id.textViewStream));
        assertEquals(BackgroundService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theAddressIsCopiedAndShared() {
        String url = text(R.id.pcUrl);
        // The URL is a dotted numeric host on the fixed port 8080.
        assertTrue(url, url.matches("http://[0-9.]+:8080"));
        tap(R.id.copyUrl);
        assertEquals(url, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
        tap(R.id.shareUrl);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        // The share tap starts a chooser, whose inner intent under EXTRA_INTENT must carry the URL
        // as EXTRA_TEXT.
        assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
