/*
 * Holds the phone-to-PC HTTP server's shared state. The constructor builds the client list, the
 * stream handler (which reads clients back from this object) and the serving thread, and start()
 * opens the listening socket lazily. Most fields are typed Object, so users cast them back:
 * StreamHandler casts clients to ClientsManager, and start() casts serverThread to ServiceThread.
 * getIpAddress gives the address a browser on the same network should use.
 */
package server;

import android.util.Log;

import app.server.ServiceThread;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.Collections;

import mirror.StreamHandler;
import stream.ClientsManager;

/**
 * The phone-to-PC HTTP server: a ServerSocket on port, served by a ServiceThread; the page is at
 * "/", the screen stream at streamPath.
 */
public final class StreamServer {
    /**
     * Guards start() so that two callers cannot both bind a ServerSocket on this port or both
     * start the thread.
     */
    public final Object lock = new Object();
    public Object serverSocket;
    public Object serverThread;
    public Object clients;
    public final Object streamPath = "/screen_stream.mjpeg";
    public final Object streamHandler;
    public final int port;

    public StreamServer(int port) {
        this.port = port;
        this.clients = new ClientsManager();
        this.streamHandler = new StreamHandler(this);
        this.serverThread = new ServiceThread(this);
    }

    /** This device's IPv4 address as InetAddress prints it ("/192.168.1.5"), or "/127.0.0.1". */
    public String getIpAddress() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (network.isLoopback() || !network.isUp()) {
                    continue;
                }
                // The first IPv4 address on the first interface that is up and not loopback wins.
                // IPv6 addresses are skipped.
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.toString();
                    }
                }
            }
        } catch (Exception e) {
            Log.w("StreamServer", "no network address", e);
        }
        return InetAddress.getLoopbackAddress().toString();
    }

    /** Opens the socket (once) and starts the serving thread if it is not running. */
    public void start() {
        synchronized (lock) {
            try {
                if (serverSocket == null) {
                    serverSocket = new ServerSocket(port);
                }
                // clients is a public field, so it is rebuilt here if it holds null.
                if (clients == null) {
                    clients = new ClientsManager();
                }
                ServiceThread thread = (ServiceThread) serverThread;
                // A Thread can be started only once, and checking for NEW keeps a repeated start()
                // from throwing IllegalThreadStateException after the thread has run.
                if (!thread.isAlive() && thread.getState() == Thread.State.NEW) {
                    thread.start();
                }
            } catch (IOException e) {
                Log.e("StreamServer", "cannot listen on " + port, e);
            }
        }
    }
}
