// Stand-in for Compose's RoundedCornerShape(dp). A shape here is its corner radius in dp (a Float).
package unnamed;

public final class Shapes {
    public static Object rounded(float radius) {
        return radius;
    }
}
