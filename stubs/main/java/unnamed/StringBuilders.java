// Stand-in for kotlin's compiled string-template tail: append a float and a closing char.
package unnamed;

public final class StringBuilders {
    public static String finish(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }
}
