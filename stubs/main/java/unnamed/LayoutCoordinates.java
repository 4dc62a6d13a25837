// Stand-in for Compose's LayoutCoordinates: a layout whose origin sits at a fixed root position.
// Offsets are packed floats: x in the high 32 bits, y in the low.
package unnamed;

public final class LayoutCoordinates {
    private final float x;
    private final float y;

    public LayoutCoordinates(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public long localToRoot(long offset) {
        return offset(x + Float.intBitsToFloat((int) (offset >> 32)), y + Float.intBitsToFloat((int) offset));
    }
}
