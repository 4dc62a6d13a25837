// Stand-in for Compose's EditingBuffer: text, ordered selection and composition (-1 when none).
package unnamed;

public final class EditState {
    public final StringBuilder buffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditState(String text, long selection) {
        buffer = new StringBuilder(text);
        selectionStart = PackedRange.minOf(selection);
        selectionEnd = PackedRange.maxOf(selection);
    }

    public PackedRange getComposition() {
        return compositionStart == -1 ? null : new PackedRange(Ranges.pack(compositionStart, compositionEnd));
    }

    // Replaces start..end with text; the cursor goes after the new text and the composition ends.
    public void replace(int start, int end, String text) {
        buffer.replace(start, end, text);
        selectionStart = selectionEnd = start + text.length();
        compositionStart = compositionEnd = -1;
    }
}
