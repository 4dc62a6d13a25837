// Stand-in for Compose's PathNode.VerticalTo.
package unnamed;

public final class VerticalLineTo extends PathNode {
    public VerticalLineTo(float y) {
        super('V', y);
    }
}
