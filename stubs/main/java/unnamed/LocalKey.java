// Stand-in for Compose's CompositionLocal holder built from a default-value factory.
package unnamed;

public final class LocalKey {
    public final LocalValueFactory defaultFactory;

    public LocalKey(LocalValueFactory defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
