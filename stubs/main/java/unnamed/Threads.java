// Stand-in for Compose's MainThreadId and currentThreadId().
package unnamed;

import android.os.Looper;

public final class Threads {
    public static final long mainThreadId = Looper.getMainLooper().getThread().getId();

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
