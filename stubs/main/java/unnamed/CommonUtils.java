// Stand-in for kotlin Intrinsics.areEqual and Compose's RectangleShape (a shape is a corner radius in dp).
package unnamed;

public final class CommonUtils {
    public static final Object rectangleShape = 0f;

    public static boolean areEqual(Object a, Object b) {
        return Checks.areEqual(a, b);
    }
}
