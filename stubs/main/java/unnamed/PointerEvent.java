// Stand-in for Compose's PointerEvent: the changes (List of PointerInputChange) and the internal event (may be null).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List changes;
    public final InternalPointerEvent internalPointerEvent;

    public PointerEvent(List changes, InternalPointerEvent internal) {
        this.changes = changes;
        this.internalPointerEvent = internal;
    }
}
