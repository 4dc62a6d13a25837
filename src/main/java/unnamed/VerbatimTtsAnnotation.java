/*
 * Wraps one string as a text annotation with value-based equality, so instances with the same text
 * are equal and hash alike.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotation {
    public final String text;

    public VerbatimTtsAnnotation(String name) {
        this.text = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerbatimTtsAnnotation) {
                // A null text throws NullPointerException when compared with a different instance,
                // and hashCode also needs non-null text.
                if (this.text.equals(((VerbatimTtsAnnotation) other).text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.text + ")";
    }
}
