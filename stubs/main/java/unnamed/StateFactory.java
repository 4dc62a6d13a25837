// Stand-in for Compose's mutableStateOf.
package unnamed;

public final class StateFactory {
    public static Object create(Wrapper initial) {
        return new LazyValue(initial);
    }
}
