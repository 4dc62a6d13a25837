// Stand-in for Compose's cached Icons.Rounded.MoreVert.
package unnamed;

public final class MoreVertIconCache {
    public static ImageVector icon;
}
