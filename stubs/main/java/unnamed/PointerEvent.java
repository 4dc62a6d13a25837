// Stand-in for Compose's PointerEvent: the changes (a, List of PointerInputChange) and the internal event (b, may be null).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List a;
    public final InternalPointerEvent b;

    public PointerEvent(List changes, InternalPointerEvent internal) {
        this.a = changes;
        this.b = internal;
    }
}
