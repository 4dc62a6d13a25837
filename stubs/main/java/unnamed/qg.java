// Stand-in for kotlin's collectionSizeOrDefault(10) under a short name; SizeHelpers holds the implementation.
package unnamed;

public final class qg {
    public static int Z(j30 range) {
        return SizeHelpers.sizeOrDefault(range);
    }
}
