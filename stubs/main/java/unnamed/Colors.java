// Stand-in for Compose's Color companion (ARGB in a long).
package unnamed;

public final class Colors {
    public static final long black = 0xFF000000L;
}
