// Stand-in for kotlin's IntProgressionIterator.
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator<Integer> {
    private boolean hasNext;
    private int next;
    private final int end;

    public IntProgressionIterator(int first, int end) {
        this.next = first;
        this.end = end;
        this.hasNext = first < end;
    }

    /**
     * Past the end this keeps counting, while Kotlin's iterator throws NoSuchElementException.
     */
    public int nextInt() {
        int value = next++;
        hasNext = next < end;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
