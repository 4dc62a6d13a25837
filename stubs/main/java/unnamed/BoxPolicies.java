// Stand-in for Compose's Box maybeCachedBoxMeasurePolicy(): the children's alignment as an Android gravity.
package unnamed;

public final class BoxPolicies {
    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy((Integer) alignment);
    }
}
