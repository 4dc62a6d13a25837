// Stand-in for Compose's AnnotatedString (plain text only).
package unnamed;

public final class BufferString {
    public final String text;

    public BufferString(String text) {
        this.text = text;
    }
}
