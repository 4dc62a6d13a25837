// Stand-in for kotlin's SetBuilder: a set of names over a BackingMap, frozen through backing.isReadOnly.
package unnamed;

import java.util.Collection;

public final class NameSet {
    public static final NameSet EMPTY = new NameSet();

    static {
        EMPTY.backing.isReadOnly = true;
    }

    public final BackingMap backing = new BackingMap();

    public boolean addAll(Collection<?> elements) {
        boolean changed = false;
        for (Object e : elements) {
            changed |= backing.add(e);
        }
        return changed;
    }
}
