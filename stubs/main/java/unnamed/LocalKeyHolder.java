// Stand-in for the Compose class holding a static CompositionLocal (reading it initializes the class).
package unnamed;

public final class LocalKeyHolder {
    public static final LocalKey key = new LocalKey(LocalValueFactory.DEFAULT);
}
