// Stand-in for Compose's SnapshotThreadLocal ThreadMap: thread ids sorted, values (c) beside them; copied on insert.
package unnamed;

import java.util.Arrays;

public final class ThreadMap {
    public static final ThreadMap EMPTY = new ThreadMap(new long[0], new Object[0]);

    public final long[] keys;
    public final Object[] c;

    public ThreadMap(long[] keys, Object[] c) {
        this.keys = keys;
        this.c = c;
    }

    public int a(long threadId) {
        return Arrays.binarySearch(keys, threadId);
    }

    public ThreadMap b(long threadId, Object value) {
        int at = -a(threadId) - 1;
        int n = keys.length;
        long[] k = new long[n + 1];
        Object[] v = new Object[n + 1];
        System.arraycopy(keys, 0, k, 0, at);
        System.arraycopy(c, 0, v, 0, at);
        k[at] = threadId;
        v[at] = value;
        System.arraycopy(keys, at, k, at + 1, n - at);
        System.arraycopy(c, at, v, at + 1, n - at);
        return new ThreadMap(k, v);
    }
}
