// Stand-in for Compose's MainThreadId.
package unnamed;

import android.os.Looper;

public final class e71 {
    public static final long a = Looper.getMainLooper().getThread().getId();
}
