// Stand-in for lazily built icons held in kotlin Lazy values.
package unnamed;

public final class LazyIcons {
    public static final LazyHolder clearIcon = (LazyHolder) LazyFactory.create(new IconProvider(5));
    public static final LazyHolder extraIcon = (LazyHolder) LazyFactory.create(new IconProvider(6));
}
