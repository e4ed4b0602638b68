package stream;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** The browsers watching the screen stream, and the latest screen frame (JPEG) they are sent. */
public final class ClientsManager {
    private final List<Socket> clients = new ArrayList<>();
    private static volatile byte[] latestFrame;

    public static void pushFrame(byte[] jpeg) {
        latestFrame = jpeg;
    }

    public static byte[] latestFrame() {
        return latestFrame;
    }

    public synchronized void add(Socket socket) {
        clients.add(socket);
    }

    public synchronized void remove(Socket socket) {
        clients.remove(socket);
    }

    /** Ends the stream for every client. */
    public synchronized void closeStream(byte[] streamId) {
        for (Socket socket : clients) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        clients.clear();
        latestFrame = null;
    }
}
