// Stand-in for kotlin's IntRange (from `until`): the ints first..end-1.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IndexRange extends AbstractCollection<Integer> {
    private final int first;
    private final int end;

    public IndexRange(int first, int end) {
        this.first = first;
        this.end = end;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, end);
    }

    /**
     * Kotlin's IntRange has no size(); this stub adds one.
     */
    @Override
    public int size() {
        return Math.max(0, end - first);
    }
}
