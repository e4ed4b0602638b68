/*
 * Runs a small HTTP server on the StreamServer's socket. run() accepts one connection at a time,
 * reads only the request line and dispatches on the path. A preference decides whether the root
 * returns a PNG image or an HTML page pointing at the stream path. The stream path goes to the
 * StreamHandler, the favicon path gets its PNG, and any other or malformed request gets a 301
 * redirect. Each static send method writes a complete Connection: close response and closes its
 * writer, which also closes the socket.
 */
package app.server;


import com.zalvevel.universalcontrol.fragment.castmirror.service.ScreenAlike;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;

import mirror.StreamHandler;
import mirror.StreamSettings;

import server.StreamServer;


/**
 * The phone-to-PC server's thread: accepts connections and answers each request (type 3).
 */
public final class ServiceThread extends Thread {
    // Selects the job run() performs; fixed by the constructor used.
    public final int type;
    /**
     * Holds the StreamServer; run() casts it back to reach its lock, server socket, stream path
     * and handler.
     */
    public final Object payload;

    /**
     * Type 3 makes run() the accept loop for the given server; the thread is named after this
     * class.
     */
    public ServiceThread(StreamServer streamServer) {
        super(ServiceThread.class.getSimpleName());
        this.type = 3;
        this.payload = streamServer;
    }

    /**
     * The headers are written as UTF-8 text and flushed so they come before the raw PNG bytes
     * written straight to the socket stream. No Content-Length is sent, so the client reads until
     * the connection closes.
     */
    public static void sendFavicon(Socket socket) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), "UTF8")) {
            outputStreamWriter.write("HTTP/1.1 200 OK\r\n");
            outputStreamWriter.write("Content-Type: image/png\r\n");
            outputStreamWriter.write("Connection: close\r\n");
            outputStreamWriter.write("\r\n");
            outputStreamWriter.flush();
            socket.getOutputStream().write(ScreenAlike.instance.settings.faviconBytes);
            socket.getOutputStream().flush();
        }
    }

    /**
     * Same response shape as sendFavicon, with the settings' image bytes as the body.
     */
    public static void sendImage(Socket socket) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), "UTF8")) {
            outputStreamWriter.write("HTTP/1.1 200 OK\r\n");
            outputStreamWriter.write("Content-Type: image/png\r\n");
            outputStreamWriter.write("Connection: close\r\n");
            outputStreamWriter.write("\r\n");
            outputStreamWriter.flush();
            socket.getOutputStream().write(ScreenAlike.instance.settings.imageBytes);
            socket.getOutputStream().flush();
        }
    }

    public static void sendHtmlPage(Socket socket, String html) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), "UTF8")) {
            outputStreamWriter.write("HTTP/1.1 200 OK\r\n");
            outputStreamWriter.write("Content-Type: text/html\r\n");
            outputStreamWriter.write("Connection: close\r\n");
            outputStreamWriter.write("\r\n");
            // replaceFirst treats each placeholder as a regular expression and swaps only its
            // first occurrence. The background color comes from a preference and falls back to
            // #000000 when unset.
            outputStreamWriter.write(ScreenAlike.instance.settings.htmlTemplate.replaceFirst("SCREEN_STREAM_ADDRESS", html).replaceFirst("BACKGROUND_COLOR", String.valueOf(ScreenAlike.adPreferences.prefs.getString("setHtmlBackColor", "#000000"))));
            outputStreamWriter.write("\r\n");
            outputStreamWriter.flush();
        }
    }

    public static void sendRedirect(Socket socket) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), "UTF8")) {
            outputStreamWriter.write("HTTP/1.1 301 Moved Permanently\r\n");
            StreamSettings settings = ScreenAlike.instance.settings;
            // Builds the Location from the configured address and port.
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
            case 3:
                while (!isInterrupted()) {
                    // The server's lock is held for the whole accept-and-answer cycle. Requests
                    // are therefore handled strictly one after another, and other code locking it
                    // waits until the current reply is finished.
                    synchronized (((StreamServer) this.payload).lock) {
                        Socket socket = null;
                        try {
                            socket = ((ServerSocket) ((StreamServer) this.payload).serverSocket).accept();
                            // Only the request line is read; headers and body are ignored.
                            // readLine yields null if the client closes before sending a line.
                            String readLine = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF8")).readLine();
                            String[] parts;
                            // For "GET /favicon.ico HTTP/1.1", splitting on spaces gives the path
                            // "/favicon.ico". A non-GET request or a line with no path goes to the
                            // redirect.
                            if (readLine != null && readLine.startsWith("GET") && (parts = readLine.split(" ")).length >= 2) {
                                String path = parts[1];
                                // With the HTML page disabled the root serves the bare image;
                                // otherwise it serves an HTML page embedding the stream path. The
                                // other paths behave the same in both branches.
                                if (!ScreenAlike.adPreferences.isHtmlPageEnabled()) {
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
                            // A failed connection is dropped and its socket closed; the server
                            // keeps listening.
                            if (socket != null) {
                                try {
                                    socket.close();
                                } catch (IOException closeFailed) {
                                }
                            }
                        }
                    }
                }
                // Reached once the loop sees the interrupt flag between requests.
                break;
        }
    }
}
