// Stand-in for Compose's DepthSortedSet (kept in insertion order).
package unnamed;

public final class NodeSet {
    public final Object elements;

    public NodeSet(int capacity) {
        elements = new RendererScope(capacity);
    }

    public void add(UiNode node) {
        ((RendererScope) elements).add(node);
    }
}
