// Stand-in for Compose's PointerInteropFilter: onTouchEvent (MotionEvent -> Boolean) and disallowIntercept.
package unnamed;

public final class PointerInteropFilter {
    public final Mapper onTouchEvent;
    public boolean disallowIntercept;

    public PointerInteropFilter(Mapper onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }
}
