/*
 * Immutable row of the plugin registry, built by PendingWrites.read from plugins.json and written
 * back field by field by write. sourceUrl holds the install's origin, such as a picked document's
 * uri; installedAtMillis is stored under the key installedAt.
 */
package unnamed;

// A record of the plugin registry.
public final class InstalledPlugin {
    public final String id;
    public final String name;
    public final String version;
    public final String description;
    public final String entry;
    public final String sourceUrl;
    public final boolean enabled;
    public final long installedAtMillis;

    public InstalledPlugin(String id, String name, String version, String description, String entry, String sourceUrl,
            boolean enabled, long installedAtMillis) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.description = description;
        this.entry = entry;
        this.sourceUrl = sourceUrl;
        this.enabled = enabled;
        this.installedAtMillis = installedAtMillis;
    }
}
