package unnamed;

// Display name (null if unknown) and size (0 if unknown) of a shared file.
public final class FileInfo {
    public final String name;
    public final long size;

    public FileInfo(String name, long size) {
        this.name = name;
        this.size = size;
    }
}
