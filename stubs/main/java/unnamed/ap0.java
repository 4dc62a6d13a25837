// Stand-in for Compose's PointerInteropFilter: onTouchEvent (MotionEvent -> Boolean) and disallowIntercept (c).
package unnamed;

public final class ap0 {
    public final Mapper onTouchEvent;
    public boolean c;

    public ap0(Mapper onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }
}
