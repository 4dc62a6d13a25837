// Stand-in for the SDK level PaintCompat.hasGlyph checks.
package unnamed;

import android.os.Build;

public final class tk0 {
    public static final int a = Build.VERSION.SDK_INT;
}
