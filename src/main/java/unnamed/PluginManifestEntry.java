/*
 * Immutable manifest entry returned by PluginManager.parseManifest; the plugins page labels its
 * row with name and version and hands the whole entry, with the manifest url, to installFromUrl.
 */
package unnamed;

// One entry of a plugin source's "plugins" array; sha256 is null when unverified.
public final class PluginManifestEntry {
    public final String id;
    public final String name;
    public final String description;
    public final String version;
    public final String entry;
    public final String file;
    public final String sha256;

    public PluginManifestEntry(String id, String name, String description, String version, String entry, String file,
            String sha256) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.version = version;
        this.entry = entry;
        this.file = file;
        this.sha256 = sha256;
    }
}
