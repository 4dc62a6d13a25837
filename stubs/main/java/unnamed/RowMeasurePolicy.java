// Stand-in for Compose's Row MeasurePolicy: the owner view lays the node out as a row with this gravity.
package unnamed;

public final class RowMeasurePolicy {
    public final int gravity;

    public RowMeasurePolicy(int gravity) {
        this.gravity = gravity;
    }
}
