// Stand-in for androidx.tracing's Trace.isEnabled.
package unnamed;

import android.os.Trace;

public final class q71 {
    public static boolean a() {
        return Trace.isEnabled();
    }
}
