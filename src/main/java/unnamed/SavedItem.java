package unnamed;

// A file held by the relay: its MediaStore uri and where it was saved.
public final class SavedItem {
    public final String uri;
    public final String name;
    public final String mimeType;
    public final String folder;
    public final long size;
    public final long savedAtMillis;

    public SavedItem(String uri, String name, String mimeType, String folder, long size, long savedAtMillis) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.folder = folder;
        this.size = size;
        this.savedAtMillis = savedAtMillis;
    }
}
