package com.zalvevel.universalcontrol.fragment.castmirror.service;

import app.ads.AdPreferences;

import android.app.Application;
import android.content.Context;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import com.zalvevel.universalcontrol.R;

import ads.AppOpenAdManager;

import components.StartupRunnable;

import stream.ClientsManager;
import mirror.StreamSettings;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.ServerSocket;

import server.StreamServer;

import app.server.ServiceThread;

/**
 * Application that holds process-wide streaming state in statics. instance is set in onCreate.
 */
public class ScreenAlike extends Application {
    public static ScreenAlike instance;
    public static StreamServer streamServer;
    public static AdPreferences adPreferences;
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;
    public StreamSettings settings;

    /**
     * Needs instance, instance.settings and streamServer set. Once this returns, the server is always
     * started.
     */
    public static void resetServer() {
        byte[] streamId = instance.settings.streamId;

        if (((ServiceThread) streamServer.serverThread).isAlive()) {
            ((ServiceThread) streamServer.serverThread).interrupt();
            // The server thread holds the lock while it waits in accept(), and interrupt() does
            // not wake it: closing the socket first ends that wait, so the lock comes free.
            try {
                ((ServerSocket) streamServer.serverSocket).close();
            } catch (IOException ignored) {
            }
            // Closing the stream and clients under the lock keeps other users of streamServer
            // from seeing a half-reset server.
            synchronized (streamServer.lock) {

                ((ClientsManager) streamServer.clients).closeStream(streamId);
                streamServer.clients = null;
                streamServer.serverSocket = null;
                // A fresh thread is needed because a Java Thread cannot be started twice.
                streamServer.serverThread = new ServiceThread(streamServer);
            }
        }

        ScreenAlike.streamServer.start();
    }

    public final void installBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void attachBaseContext(Context base) {
        installBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first so static access works for the rest of startup.
        instance = this;

        // Only one AdPreferences per process, backed by private SharedPreferences named after the
        // app name.
        if (AdPreferences.instance == null) {
            AdPreferences preferences = new AdPreferences();
            preferences.prefs = getSharedPreferences(
                    getString(R.string.app_name), MODE_PRIVATE);
            AdPreferences.instance = preferences;
        }

        AdPreferences preferences = AdPreferences.instance;
        Intrinsics.checkNotNull(preferences);
        ScreenAlike.adPreferences = preferences;
        // The app-open ad follows the app in and out of the foreground from here on.
        new AppOpenAdManager(this);

        // Startup work runs off the main thread so onCreate returns quickly.
        new Thread(new StartupRunnable(this, 0)).start();
    }

    /** Marks the phone-to-PC stream as running or stopped. */
    public final void setRunning(boolean running) {
        adPreferences.setSetStreamStatus(running);
    }
}
