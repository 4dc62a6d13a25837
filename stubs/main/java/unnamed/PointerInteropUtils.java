// Stand-in for Compose's PointerEvent.toMotionEventScope / toCancelMotionEventScope.
package unnamed;

import android.view.MotionEvent;

public final class PointerInteropUtils {
    // Hands the event's MotionEvent, moved by -offset (and as ACTION_CANCEL when cancel), to block, then restores it.
    public static void toMotionEventScope(PointerEvent event, long offset, Mapper block, boolean cancel) {
        if (event.internalPointerEvent == null || event.internalPointerEvent.motionEvent == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        MotionEvent motionEvent = event.internalPointerEvent.motionEvent;
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        int oldAction = motionEvent.getAction();
        if (cancel) {
            motionEvent.setAction(MotionEvent.ACTION_CANCEL);
        }
        motionEvent.offsetLocation(-x, -y);
        block.map(motionEvent);
        motionEvent.offsetLocation(x, y);
        motionEvent.setAction(oldAction);
    }
}
