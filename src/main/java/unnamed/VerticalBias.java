/*
 * Stores a bias and turns it into an offset within spare space. Bias -1 gives 0, bias 0 centres,
 * and bias 1 reaches the far end.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /**
     * For example, size 20, space 100 and bias 0.5 give 1.5 × 40 = 60. When size exceeds space the
     * offset is negative.
     */
    public final int offset(int size, int space) {
        return Math.round((1.0f + this.bias) * ((space - size) / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalBias)) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.bias, ((VerticalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
