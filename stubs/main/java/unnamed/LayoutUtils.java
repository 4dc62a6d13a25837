// Stand-in for Compose's Updater.set and Spacer(), plus the Settings icon cache.
package unnamed;

public final class LayoutUtils {
    public static ImageVector settingsIcon;

    public static void set(Composer composer, NodeSetter setter, Object value) {
        composer.apply(value, setter);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.node(null, modifier, null);
    }
}
