// Stand-in for Compose's Icons.Rounded.Delete / Add caches and materializeModifier (modifiers need no materializing here).
package unnamed;

public final class UiHelpers {
    public static ImageVector addIcon;
    private static ImageVector delete;

    public static ImageVector deleteIcon() {
        if (delete == null) {
            delete = (ImageVector) VectorIcons.fromPath("Rounded.Delete",
                    "M6 19 c0 1.1 0.9 2 2 2 h8 c1.1 0 2 -0.9 2 -2 V7 H6 v12 Z M19 4 h-3.5 l-1 -1 h-5 l-1 1 H5 v2 h14 V4 Z");
        }
        return delete;
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
