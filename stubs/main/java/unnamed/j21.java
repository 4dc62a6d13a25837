// Stand-in for kotlin.text isBlank / lastIndexOf(Char) under short names; StringHelpers holds the implementation.
package unnamed;

public final class j21 {
    public static boolean x(String s) {
        return StringHelpers.isBlank(s);
    }

    public static int y(String s, char c) {
        return StringHelpers.lastIndexOf(s, c);
    }
}
