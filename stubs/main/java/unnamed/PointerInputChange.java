// Stand-in for Compose's PointerInputChange: isConsumed and consume().
package unnamed;

public final class PointerInputChange {
    private boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
