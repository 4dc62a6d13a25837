// Stand-in for kotlin Intrinsics.areEqual: null-safe equality.
package unnamed;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
