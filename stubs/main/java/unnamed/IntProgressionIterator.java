// Stand-in for kotlin's IntProgressionIterator: field f is hasNext.
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator<Integer> {
    public boolean f;
    private int next;
    private final int end;

    public IntProgressionIterator(int first, int end) {
        this.next = first;
        this.end = end;
        this.f = first < end;
    }

    public int nextInt() {
        int value = next++;
        f = next < end;
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
