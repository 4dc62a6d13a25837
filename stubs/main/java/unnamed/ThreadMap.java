// Stand-in for Compose's SnapshotThreadLocal ThreadMap: thread ids sorted, values beside them; copied on insert.
package unnamed;

import java.util.Arrays;

/**
 * Unlike Compose's ThreadMap, newWith keeps entries whose value is null instead of dropping them.
 */
public final class ThreadMap {
    public static final ThreadMap EMPTY = new ThreadMap(new long[0], new Object[0]);

    public final long[] keys;
    public final Object[] values;

    public ThreadMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int find(long threadId) {
        return Arrays.binarySearch(keys, threadId);
    }

    public ThreadMap newWith(long threadId, Object value) {
        int at = -find(threadId) - 1;
        int n = keys.length;
        long[] k = new long[n + 1];
        Object[] v = new Object[n + 1];
        System.arraycopy(keys, 0, k, 0, at);
        System.arraycopy(values, 0, v, 0, at);
        k[at] = threadId;
        v[at] = value;
        System.arraycopy(keys, at, k, at + 1, n - at);
        System.arraycopy(values, at, v, at + 1, n - at);
        return new ThreadMap(k, v);
    }
}
