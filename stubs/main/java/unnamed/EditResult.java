// Stand-in for Compose's TextFieldValue: text, packed selection and composition (null when none).
package unnamed;

public final class EditResult {
    public final BufferString text;
    public final long selection;
    public final PackedRange composition;

    public EditResult(BufferString text, long selection, PackedRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
