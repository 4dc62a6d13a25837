// Stand-in for Compose's CompositionLocal: a key with the value used when no provider sets one.
package unnamed;

public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
