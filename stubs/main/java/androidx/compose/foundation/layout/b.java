// Stand-in for Compose's SizeKt (Modifier.size, Modifier.width), in dp.
package androidx.compose.foundation.layout;

import unnamed.EmptyModifier;
import unnamed.Modifier;
import unnamed.ModifierElement;

public final class b {
    public static Modifier g(Modifier modifier, float size) {
        return new ModifierElement(modifier, ModifierElement.SIZE, size, size, null);
    }

    public static Modifier k(float width) {
        return new ModifierElement(EmptyModifier.INSTANCE, ModifierElement.WIDTH, width, 0, null);
    }
}
