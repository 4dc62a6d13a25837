// Stand-in for Compose's Icons.Rounded.Delete (placeholder art: one solid square) / Add caches and materializeModifier
// (modifiers need no materializing here).
package unnamed;

public final class UiHelpers {
    public static ImageVector addIcon;
    private static ImageVector delete;

    public static ImageVector deleteIcon() {
        if (delete == null) {
            delete = (ImageVector) VectorIcons.fromPath("Rounded.Delete", "M5 5 H19 V19 H5 Z");
        }
        return delete;
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
