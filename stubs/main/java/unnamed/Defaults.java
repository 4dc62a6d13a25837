// Stand-in for androidx.collection's empty ObjectIntMap.
package unnamed;

public final class Defaults {
    public static final CountMap EMPTY = new CountMap();
}
