// Stand-in for Compose's RowScope/ColumnScope weight modifier element.
package androidx.compose.foundation.layout;

import unnamed.Modifier;

/**
 * Equality is by identity here, unlike Compose's element, which compares weight and fill.
 */
public final class LayoutWeightElement implements Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
