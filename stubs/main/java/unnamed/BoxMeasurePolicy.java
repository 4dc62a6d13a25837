// Stand-in for Compose's Box MeasurePolicy: the owner view lays the node out as a box with this gravity.
package unnamed;

public final class BoxMeasurePolicy {
    public final int gravity;

    public BoxMeasurePolicy(int gravity) {
        this.gravity = gravity;
    }
}
