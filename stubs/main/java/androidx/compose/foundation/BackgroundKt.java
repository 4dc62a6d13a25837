// Stand-in for Compose's BackgroundKt (Modifier.background(color, shape)).
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.ModifierElement;

public final class BackgroundKt {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        // Shape must be a Float corner radius here, not a Compose Shape.
        return new ModifierElement(modifier, ModifierElement.BACKGROUND, (Float) shape, 0, color);
    }
}
