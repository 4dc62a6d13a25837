// Stand-in for a switch lambda; body 25 (the only one used): pass the MotionEvent to the filter's onTouchEvent.
package unnamed;

public final class r2 implements Mapper {
    private final ap0 target;

    public r2(int index, ap0 target) {
        this.target = target;
    }

    @Override
    public Object map(Object motionEvent) {
        target.onTouchEvent.map(motionEvent);
        return Unit.INSTANCE;
    }
}
