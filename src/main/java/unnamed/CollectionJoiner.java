/*
 * Joins a list's elements into one string. Flag bits choose the separator and whether each element
 * is passed through a transform before it is appended.
 */
package unnamed;

import java.util.List;

public abstract class CollectionJoiner {
    public static String join(int flags, String separator, List elements) {
        ElementTransform transform = ElementTransform.DEFAULT;
        // Bit 1 replaces the given separator with ", ". For example, flags 33 uses ", " and also
        // turns off the transform.
        String sep = (flags & 1) != 0 ? ", " : separator;
        // Bit 32 clears the transform, so each element is appended according to its own type.
        if ((flags & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        for (Object element : elements) {
            count++;
            // The separator goes only between elements, so ["a","b"] gives "a, b", and an empty
            // list gives "".
            if (count > 1) {
                sb.append(sep);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.apply(element));
            } else if (element == null || element instanceof CharSequence) {
                // A null element goes through StringBuilder.append(CharSequence), which writes
                // "null".
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append(String.valueOf(element));
            }
        }
        sb.append("");
        return sb.toString();
    }

    /**
     * Always throws, so control never returns to the caller.
     */
    public static final void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
