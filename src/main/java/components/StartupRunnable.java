/*
 * Start-up work run against the application object: gets the media projection service, reads the
 * server port preference (default "8080"), builds a StreamServer on that port and a StreamSettings
 * around it, and publishes the server in ScreenAlike's static field so other components reach the
 * same instance.
 */
package components;

import android.content.Context;
import android.media.projection.MediaProjectionManager;
import android.preference.PreferenceManager;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.service.ScreenAlike;

import mirror.StreamSettings;
import server.StreamServer;

/** The application's start-up work: the screen-capture manager and the phone-to-PC server. */
public final class StartupRunnable implements Runnable {
    public final ScreenAlike app;
    public final int kind;

    public StartupRunnable(ScreenAlike app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
        app.projectionManager = (MediaProjectionManager) app.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The port is stored as text, so a non-numeric value makes Integer.parseInt below throw
        // NumberFormatException and ends run before the server fields are set.
        String port = PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(R.string.pref_key_server_port), "8080");
        StreamServer server = new StreamServer(Integer.parseInt(port));
        app.settings = new StreamSettings(app, server);
        // Static, so other classes reach the same server without holding the application object.
        ScreenAlike.streamServer = server;
    }
}
