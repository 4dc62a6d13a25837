// Stand-in for Compose's InternalPointerEvent: the platform MotionEvent and suppressMovementConsumption.
package unnamed;

import android.view.MotionEvent;

public final class InternalPointerEvent {
    public final MotionEvent motionEvent;
    public boolean suppressMovementConsumption;

    public InternalPointerEvent(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }
}
