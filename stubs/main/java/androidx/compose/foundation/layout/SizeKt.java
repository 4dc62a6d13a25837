// Stand-in for Compose's SizeKt (Modifier.size, Modifier.width), in dp.
package androidx.compose.foundation.layout;

import unnamed.EmptyModifier;
import unnamed.Modifier;
import unnamed.ModifierElement;

public final class SizeKt {
    public static Modifier size(Modifier modifier, float size) {
        return new ModifierElement(modifier, ModifierElement.SIZE, size, size, null);
    }

    public static Modifier width(float width) {
        // Has no receiver, unlike Compose's width, so it always starts a new chain.
        return new ModifierElement(EmptyModifier.INSTANCE, ModifierElement.WIDTH, width, 0, null);
    }
}
