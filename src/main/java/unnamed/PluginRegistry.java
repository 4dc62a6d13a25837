package unnamed;

import java.util.List;

// The installed plugins, as stored by PendingWrites kind 0.
public final class PluginRegistry {
    public final String version;
    public final List<InstalledPlugin> plugins;

    public PluginRegistry(String version, List<InstalledPlugin> plugins) {
        this.version = version;
        this.plugins = plugins;
    }
}
