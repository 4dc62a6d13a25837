// Stand-in for kotlin's CoroutineContext.Key, and for Compose's Alignment constants kept under the same name
// (alignments are Android gravities).
package unnamed;

import android.view.Gravity;

public final class ContextKey {
    public static final ContextKey interceptor = new ContextKey();
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final Object center = Gravity.CENTER;
    public static final Object start = Gravity.START;
}
