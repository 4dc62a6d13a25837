// Stand-in for the TreeSet inside Compose's DepthSortedSet (insertion order instead of depth order).
package unnamed;

import java.util.LinkedHashSet;

public final class RendererScope extends LinkedHashSet<UiNode> {
    public RendererScope(int capacity) {
        super(capacity);
    }
}
