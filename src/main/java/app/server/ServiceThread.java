package app.server;

import android.content.pm.PackageManager;
import android.os.Process;
import android.util.Log;

import com.zalvevel.universalcontrol.fragment.castmirror.service.ScreenAlike;

import discovery.DiscoveryResponder;
import discovery.HostInfo;
import discovery.HostState;
import discovery.ServiceRecord;
import discovery.ServiceState;

import discoveryapi.ServiceEntry;

import discoveryconst.StateKind;

import ir.IrController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import mirror.StreamHandler;
import mirror.StreamSettings;

import streaming.StreamServer;

import threading.BackgroundThreadFactory;

import worker.TextProcessor;

/**
 * One thread class runs five different jobs, chosen by the constructor that built it: 0 runs a
 * background runnable, 1 processes text, 2 waits for the IR services, 3 serves HTTP and 4 recovers
 * discovery.
 */
public final class ServiceThread extends Thread {
    // Selects the job run() performs; fixed by the constructor used.
    public final int type;
    /**
     * Its runtime type always matches type, because run() casts it to the class the constructor
     * stored.
     */
    public final Object payload;

    public ServiceThread(StreamServer streamServer) {
        super(ServiceThread.class.getSimpleName());
        this.type = 3;
        this.payload = streamServer;
    }

    public ServiceThread(DiscoveryResponder responder, String name) {
        super(name);
        this.type = 4;
        this.payload = responder;
    }

    public ServiceThread(IrController irController) {
        this.type = 2;
        this.payload = irController;
    }

    public ServiceThread(String text) {
        this.type = 1;
        this.payload = text;
    }

    public ServiceThread(BackgroundThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.type = 0;
        this.payload = factory;
    }

    /**
     * Tears the responder down completely, reopens it, then re-probes the host and every service
     * that was registered.
     */
    private void recover(DiscoveryResponder responder) {
        Level level = Level.FINER;
        Logger logger = DiscoveryResponder.logger;
        String format = responder.logPrefix;
        if (logger.isLoggable(level)) {
            logger.finer(format + "recover() Cleanning up");
        }
        logger.warning("RECOVERING");
        responder.stopTasks();
        // Copied before unregistering so the same entries are still at hand to restart afterwards.
        ArrayList arrayList = new ArrayList(responder.services.values());
        responder.unregisterAllServices();
        responder.closeSockets();
        HostInfo hostInfo = responder.hostInfo;
        // The host state is reverted only when an address has been assigned.
        if (hostInfo.address != null) {
            hostInfo.state.revertState();
        }
        responder.purgeCache();
        responder.clearTypes();
        responder.typeListeners.clear();
        if (logger.isLoggable(level)) {
            logger.finer(format + "recover() All is clean");
        }
        // If reopening fails, everything stays cleared and no service is restarted.
        if (!responder.reopen()) {
            logger.log(Level.WARNING, format + "recover() Could not recover we are Down!");
            return;
        }
        // Put every registered service back into probing before restarting it.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Every entry must be a ServiceRecord, or the cast throws and recovery stops midway.
            ServiceState serviceState = ((ServiceRecord) ((ServiceEntry) it.next())).state;
            serviceState.lock();
            try {
                serviceState.setState(StateKind.PROBING_1);
                serviceState.setTask(null);
            } finally {
                serviceState.unlock();
            }
        }
        // Read again after reopen() so the reset applies to the host that reopen() left in place.
        HostInfo restartedHost = responder.hostInfo;
        HostState hostState = restartedHost.state;
        hostState.lock();
        try {
            hostState.setState(StateKind.PROBING_1);
            hostState.setTask(null);
        } finally {
            hostState.unlock();
        }
        // A failure here is only logged, and the recovery is still reported as done.
        try {
            responder.announceHost(restartedHost);
            responder.restartServices(arrayList);
        } catch (Exception e) {
            logger.log(Level.WARNING, format + "recover() Start services exception ", e);
        }
        logger.log(Level.WARNING, format + "recover() We are back!");
    }

    /**
     * Headers are flushed through the writer before the raw bytes go to the same stream, so the
     * header text comes first. With no Content-Length, closing the connection ends the body.
     */
    public static void sendFavicon(Socket socket) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), "UTF8")) {
            outputStreamWriter.write("HTTP/1.1 200 OK\r\n");
            outputStreamWriter.write("Content-Type: image/png\r\n");
            outputStreamWriter.write("Connection: close\r\n");
            outputStreamWriter.write("\r\n");
            outputStreamWriter.flush();
            socket.getOutputStream().write(ScreenAlike.mirrorState.settings.faviconBytes);
            socket.getOutputStream().flush();
        }
    }

    public static void sendImage(Socket socket) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), "UTF8")) {
            outputStreamWriter.write("HTTP/1.1 200 OK\r\n");
            outputStreamWriter.write("Content-Type: image/png\r\n");
            outputStreamWriter.write("Connection: close\r\n");
            outputStreamWriter.write("\r\n");
            outputStreamWriter.flush();
            socket.getOutputStream().write(ScreenAlike.mirrorState.settings.imageBytes);
            socket.getOutputStream().flush();
        }
    }

    public static void sendHtmlPage(Socket socket, String str) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), "UTF8")) {
            outputStreamWriter.write("HTTP/1.1 200 OK\r\n");
            outputStreamWriter.write("Content-Type: text/html\r\n");
            outputStreamWriter.write("Connection: close\r\n");
            outputStreamWriter.write("\r\n");
            // Only the first occurrence of each placeholder is replaced. The replacement is a
            // regex replacement, so '$' and '\' in it are treated as special. The colour falls
            // back to #000000.
            outputStreamWriter.write(ScreenAlike.mirrorState.settings.htmlTemplate.replaceFirst("SCREEN_STREAM_ADDRESS", str).replaceFirst("BACKGROUND_COLOR", String.valueOf(ScreenAlike.appPreferences.preferences.getString("setHtmlBackColor", "#000000"))));
            outputStreamWriter.write("\r\n");
            outputStreamWriter.flush();
        }
    }

    public static void sendRedirect(Socket socket) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), "UTF8")) {
            outputStreamWriter.write("HTTP/1.1 301 Moved Permanently\r\n");
            StreamSettings settings = ScreenAlike.mirrorState.settings;
            String format = String.format("http:/%s:%s", new Object[]{settings.getAddress(), Integer.valueOf(settings.port)});
            outputStreamWriter.write("Location: " + format + "\r\n");
            outputStreamWriter.write("Connection: close\r\n");
            outputStreamWriter.write("\r\n");
            outputStreamWriter.flush();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // A positive value lowers priority on Android's niceness scale.
                Process.setThreadPriority(9);
                super.run();
                break;
            case 1:
                new TextProcessor(null).process((String) this.payload);
                break;
            case 2:
                Object obj = this.payload;
                // Start of the ten-second setup window.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    ((IrController) obj).context.getPackageManager().getPackageInfo(IrController.SDK_PACKAGE, 1);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("TalvoLin", "No IR blaster SDK found.");
                    // Without the SDK package nothing is bound and onReady is never called.
                    return;
                }
                try {
                    ((IrController) obj).bindServices();
                    // Poll for up to ten seconds until both services are connected and ready.
                    while (System.currentTimeMillis() - currentTimeMillis < 10000) {
                        Log.d("TalvoLin", "Setup service ready [" + ((IrController) obj).setupReady + "] and connected [" + ((IrController) obj).setupConnected + "].");
                        StringBuilder sb = new StringBuilder("Control service connected [");
                        sb.append(((IrController) obj).controlConnected);
                        sb.append("] and initialized [");
                        sb.append(((IrController) obj).controlInitialized);
                        sb.append("].");
                        Log.d("TalvoLin", sb.toString());
                        // A result of 0 is taken to mean control is initialized.
                        if (((IrController) obj).checkControl() == 0) {
                            ((IrController) obj).controlInitialized = true;
                        }
                        // onReady fires at most once, and only when all four flags are set.
                        if (((IrController) obj).setupConnected && ((IrController) obj).controlConnected && ((IrController) obj).setupReady && ((IrController) obj).controlInitialized) {
                            ((IrController) obj).listener.onReady();
                            return;
                        }
                        // Allows at most about 200 polls. An interrupt throws here and ends the
                        // wait through the catch.
                        Thread.sleep(50L);
                    }
                    // On timeout the thread ends silently and onReady is never called.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                // The interrupt flag is checked only between connections, because accept() blocks.
                while (!isInterrupted()) {
                    // The lock is held for the whole request, so while serve() streams to one
                    // client, no other connection is accepted.
                    synchronized (((StreamServer) this.payload).lock) {
                        try {
                            Socket socket = ((ServerSocket) ((StreamServer) this.payload).serverSocket).accept();
                            // Only the request line is read; headers are ignored.
                            String readLine = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF8")).readLine();
                            String[] parts;
                            // Empty, non-GET or malformed request lines get a redirect.
                            if (readLine != null && readLine.startsWith("GET") && (parts = readLine.split(" ")).length >= 2) {
                                String path = parts[1];
                                if (!ScreenAlike.appPreferences.isHtmlPageEnabled()) {
                                    // Paths must match exactly, so a query string sends the
                                    // request to the redirect.
                                    if (("/".equals(path))) {
                                        sendImage(socket);
                                    } else if (((String) ((StreamServer) this.payload).streamPath).equals(path)) {
                                        ((StreamHandler) ((StreamServer) this.payload).streamHandler).serve(socket);
                                    } else if (("/favicon.ico".equals(path))) {
                                        sendFavicon(socket);
                                    } else {
                                        sendRedirect(socket);
                                    }
                                } else if (("/".equals(path))) {
                                    sendHtmlPage(socket, (String) ((StreamServer) this.payload).streamPath);
                                } else if (((String) ((StreamServer) this.payload).streamPath).equals(path)) {
                                    ((StreamHandler) ((StreamServer) this.payload).streamHandler).serve(socket);
                                } else if (("/favicon.ico".equals(path))) {
                                    sendFavicon(socket);
                                } else {
                                    sendRedirect(socket);
                                }
                            } else {
                                sendRedirect(socket);
                            }
                        } catch (IOException ignored) {
                            // A failed connection is dropped; the server keeps listening.
                        }
                    }
                }
                break;
            default:
                // Covers type 4, the only remaining constructor.
                recover((DiscoveryResponder) this.payload);
                break;
        }
    }
}
