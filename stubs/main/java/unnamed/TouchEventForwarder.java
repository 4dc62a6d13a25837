// Stand-in for a switch lambda; body 25 (the only one used): pass the MotionEvent to the filter's onTouchEvent.
package unnamed;

public final class TouchEventForwarder implements Mapper {
    private final PointerInteropFilter target;

    public TouchEventForwarder(int index, PointerInteropFilter target) {
        this.target = target;
    }

    @Override
    public Object map(Object motionEvent) {
        target.onTouchEvent.map(motionEvent);
        return Unit.INSTANCE;
    }
}
