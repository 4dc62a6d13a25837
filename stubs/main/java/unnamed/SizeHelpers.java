// Stand-in for kotlin's collectionSizeOrDefault(10).
package unnamed;

import java.util.Collection;

public final class SizeHelpers {
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
