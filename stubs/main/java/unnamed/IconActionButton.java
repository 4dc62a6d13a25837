// Stand-in for material3 Icon(imageVector, contentDescription, modifier, tint): emits an icon leaf.
package unnamed;

public final class IconActionButton {
    public static void create(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        UiNode node = composer.node(null, (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier, null);
        node.icon = icon;
        node.contentDescription = contentDescription;
        node.color = (defaults & 8) != 0 ? 0 : tint;
    }
}
