// Stand-in for Compose's cached Icons.Rounded.Share.
package unnamed;

public final class ShareIconCache {
    public static ImageVector icon;
}
