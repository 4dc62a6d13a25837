// Stand-in for Compose's PaddingKt (Modifier.padding), in dp.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierElement;

public final class PaddingKt {
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        // No check here; Compose rejects negative padding.
        return new ModifierElement(modifier, ModifierElement.PADDING, horizontal, vertical, null);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all);
    }
}
