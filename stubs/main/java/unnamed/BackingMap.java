// Stand-in for kotlin's MapBuilder as the backing of SetBuilder (keys only).
package unnamed;

import java.util.LinkedHashSet;

public final class BackingMap {
    public boolean isReadOnly;
    public int size;
    /**
     * Keeps keys only and no values, unlike kotlin's MapBuilder.
     */
    private final LinkedHashSet<Object> keys = new LinkedHashSet<>();

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    boolean add(Object key) {
        checkIsMutable();
        boolean added = keys.add(key);
        size = keys.size();
        return added;
    }
}
