package listener;

/** Hears a tap on a media file: opens its player. */
public interface FileClickListener {
    void openFile(String filePath, String type);
}
