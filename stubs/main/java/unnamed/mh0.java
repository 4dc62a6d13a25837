// Stand-in for kotlin's `until` and androidx.tracing's Trace.beginSection.
package unnamed;

import android.os.Trace;

public final class mh0 {
    public static j30 G(int from, int until) {
        return new j30(from, until);
    }

    public static void j(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
