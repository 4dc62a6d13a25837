// Stand-in for Compose's PointerEvent: the changes (a, List of uo0) and the internal event (b, may be null).
package unnamed;

import java.util.List;

public final class oo0 {
    public final List a;
    public final u30 b;

    public oo0(List changes, u30 internal) {
        this.a = changes;
        this.b = internal;
    }
}
