// Stand-in for Compose's rowMeasurePolicy(): the row's arrangement and vertical alignment as one Android gravity.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy measurePolicy(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy((Integer) arrangement | alignment.gravity);
    }
}
