// Stand-in for Compose's CompositionLocal holder built from a default-value factory.
package unnamed;

public final class LocalKey {
    public LocalKey(LocalValueFactory defaultFactory) {
    }
}
