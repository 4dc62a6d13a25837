package unnamed;

public final class Flows {
    // A file-name-safe stem for a plugin id.
    public static String safeFileName(String id) {
        return id.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
