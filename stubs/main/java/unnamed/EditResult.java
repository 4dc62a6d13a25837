// Stand-in for Compose's TextFieldValue: text and packed selection (the composition is not kept: nothing reads it).
package unnamed;

public final class EditResult {
    public final BufferString text;
    public final long selection;

    public EditResult(BufferString text, long selection, PackedRange composition) {
        this.text = text;
        this.selection = selection;
    }
}
