// Stand-in for Compose's Column MeasurePolicy: the owner view lays the node out as a column with this gravity.
package unnamed;

public final class ColumnMeasurePolicy {
    public final int gravity;

    public ColumnMeasurePolicy(int gravity) {
        this.gravity = gravity;
    }
}
