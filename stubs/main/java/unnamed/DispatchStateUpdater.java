// Stand-in for a switch lambda; body 24 (the only one used): PointerInteropFilter's dispatch block. A down event
// decides the owner's dispatch state by onTouchEvent's answer; other events are just passed on.
package unnamed;

import android.view.MotionEvent;

public final class DispatchStateUpdater implements Mapper {
    private final PluginManager owner;
    private final PointerInteropFilter target;

    public DispatchStateUpdater(int index, PluginManager owner, PointerInteropFilter target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object map(Object event) {
        if (((MotionEvent) event).getActionMasked() == MotionEvent.ACTION_DOWN) {
            owner.listeners = (Boolean) target.onTouchEvent.map(event) ? DispatchToViewState.Dispatching : DispatchToViewState.NotDispatching;
        } else {
            target.onTouchEvent.map(event);
        }
        return Unit.INSTANCE;
    }
}
