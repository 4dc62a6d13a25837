// Stand-in for androidx.core Insets (toCompatInsets).
package unnamed;

import android.graphics.Insets;

public final class BoundsValue {
    public final int left, top, right, bottom;

    private BoundsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Always new; androidx gives its shared NONE for all-zero insets.
     */
    public static BoundsValue of(Insets insets) {
        return new BoundsValue(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
