// Stand-in for kotlin's lateinit-not-initialized thrower, with Compose's empty SnapshotThreadLocal map.
package unnamed;

public final class c40 {
    public static final ThreadMap s = new ThreadMap(new long[0], new Object[0]);

    public static void S(String propertyName) {
        throw new RuntimeException("lateinit property " + propertyName + " has not been initialized");
    }
}
