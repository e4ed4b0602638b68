package mirror;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import server.StreamServer;
import stream.ClientsManager;

/** Serves the screen stream to one client as multipart JPEG (MJPEG) until the client leaves. */
public final class StreamHandler {
    private static final String BOUNDARY = "screenframe";
    private final StreamServer server;

    public StreamHandler(StreamServer server) {
        this.server = server;
    }

    public void serve(Socket socket) throws IOException {
        ClientsManager clients = (ClientsManager) server.clients;
        clients.add(socket);
        try {
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=" + BOUNDARY
                    + "\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            InputStream in = socket.getInputStream();
            // Reads wait at most 50 ms, so the loop both paces the frames and sees the client leave.
            socket.setSoTimeout(50);
            byte[] sent = null;
            while (!socket.isClosed() && !Thread.currentThread().isInterrupted()) {
                byte[] frame = ClientsManager.latestFrame();
                if (frame != null && frame != sent) {
                    out.write(("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + frame.length + "\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII));
                    out.write(frame);
                    out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    sent = frame;
                }
                try {
                    if (in.read() < 0) {
                        break; // the client closed the connection, though no new frame came
                    }
                } catch (SocketTimeoutException stillThere) {
                    // nothing from the client in 50 ms: it is still watching
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            clients.remove(socket);
            socket.close();
        }
    }
}
