// Stand-in for Compose's shared default-value factory of a CompositionLocal.
package unnamed;

public final class LocalValueFactory {
    public static final LocalValueFactory DEFAULT = new LocalValueFactory();

    private LocalValueFactory() {
    }
}
