// Stand-in for kotlin's lazy { }.
package unnamed;

public final class LazyFactory {
    public static Object create(Producer initializer) {
        return new LazyHolder(initializer);
    }
}
