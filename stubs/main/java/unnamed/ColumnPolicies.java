// Stand-in for Compose's columnMeasurePolicy(): the column's arrangement and horizontal alignment as one Android gravity.
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy((Integer) arrangement | (Integer) alignment);
    }
}
