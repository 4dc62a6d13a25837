// Stand-in for Compose's SolidColor brush; the colour is not kept (the owner view draws icons in their tint).
package unnamed;

public final class SolidColor {
    public SolidColor(long color) {
    }
}
