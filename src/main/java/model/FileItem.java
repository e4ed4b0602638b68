package model;

/** A media file of the MediaStore: its name, path and size ("123 KB"). */
public final class FileItem {
    public final String name;
    public final String path;
    public final String size;

    public FileItem(String name, String path, String size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }
}
