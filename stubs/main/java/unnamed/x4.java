// Stand-in for a switch lambda; body 24 (the only one used): PointerInteropFilter's dispatch block. A down event
// decides the owner's dispatch state by onTouchEvent's answer; other events are just passed on.
package unnamed;

import android.view.MotionEvent;

public final class x4 implements Mapper {
    private final PluginManager owner;
    private final ap0 target;

    public x4(int index, PluginManager owner, ap0 target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object map(Object event) {
        if (((MotionEvent) event).getActionMasked() == MotionEvent.ACTION_DOWN) {
            owner.listeners = (Boolean) target.onTouchEvent.map(event) ? zo0.Dispatching : zo0.NotDispatching;
        } else {
            target.onTouchEvent.map(event);
        }
        return Unit.INSTANCE;
    }
}
