// Stand-in for Compose's PointerInputChange: b() = isConsumed, a() = consume().
package unnamed;

public final class uo0 {
    private boolean consumed;

    public boolean b() {
        return consumed;
    }

    public void a() {
        consumed = true;
    }
}
