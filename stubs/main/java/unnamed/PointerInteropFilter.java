// Stand-in for Compose's PointerInteropFilter: onTouchEvent (MotionEvent -> Boolean) and disallowIntercept (c).
package unnamed;

public final class PointerInteropFilter {
    public final Mapper onTouchEvent;
    public boolean c;

    public PointerInteropFilter(Mapper onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }
}
