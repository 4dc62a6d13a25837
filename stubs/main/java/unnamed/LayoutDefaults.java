// Stand-in for Compose's Arrangement.Start / Arrangement.Top (as Android gravities) and the Close icon cache.
package unnamed;

import android.view.Gravity;

public final class LayoutDefaults {
    public static final Object arrangementStart = Gravity.START;
    public static final Object arrangementTop = Gravity.TOP;
    public static ImageVector closeIcon;
}
