// Stand-in for a small queue kept by Multi kind 10.
package unnamed;

import java.util.ArrayDeque;

public class SyncQueue extends ArrayDeque<Object> {
    public SyncQueue(int capacity) {
        super(capacity);
    }
}
