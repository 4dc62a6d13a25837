package unnamed;

// A plugin found in a .dex or described by a manifest entry.
public final class PluginInfo {
    public final String id;
    public final String name;
    public final String version;
    public final String description;
    public final String entry;

    public PluginInfo(String id, String name, String version, String description, String entry, int previewMode) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.description = description;
        this.entry = entry;
    }
}
