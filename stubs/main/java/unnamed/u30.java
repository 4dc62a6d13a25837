// Stand-in for Compose's InternalPointerEvent: the platform MotionEvent and suppressMovementConsumption (b).
package unnamed;

import android.view.MotionEvent;

public final class u30 {
    public final MotionEvent motionEvent;
    public boolean b;

    public u30(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }
}
