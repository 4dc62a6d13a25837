// Stand-in for kotlin Lazy (synchronized): runs its initializer once, on first getValue().
package unnamed;

public final class LazyHolder {
    private Producer initializer;
    private Object value;

    public LazyHolder(Producer initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.buildIcon();
            initializer = null;
        }
        return value;
    }
}
