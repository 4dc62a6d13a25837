// Stand-in for Compose's PointerInputChange: b() = isConsumed, a() = consume().
package unnamed;

public final class PointerInputChange {
    private boolean consumed;

    public boolean b() {
        return consumed;
    }

    public void a() {
        consumed = true;
    }
}
