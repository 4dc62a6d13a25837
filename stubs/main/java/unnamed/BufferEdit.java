// Stand-in for Compose's EditCommand, with CommitTextCommand and SetSelectionCommand.
package unnamed;

public abstract class BufferEdit {
    public abstract void applyTo(EditState state);

    // Log form of a command type without its own (Compose's toStringForLog fallback).
    @Override
    public String toString() {
        String name = getClass().getSimpleName();
        return "Unknown EditCommand: " + (name.isEmpty() ? "{anonymous EditCommand}" : name);
    }

    public static final class CommitText extends BufferEdit {
        public final String text;
        public final int newCursorPosition;

        public CommitText(String text, int newCursorPosition) {
            this.text = text;
            this.newCursorPosition = newCursorPosition;
        }

        // Replaces the composition, or else the selection; newCursorPosition > 0 is relative to the
        // end of the new text, otherwise to its start.
        @Override
        public void applyTo(EditState s) {
            if (s.compositionStart != -1) {
                s.replace(s.compositionStart, s.compositionEnd, text);
            } else {
                s.replace(s.selectionStart, s.selectionEnd, text);
            }
            int cursor = s.selectionStart + (newCursorPosition > 0 ? newCursorPosition - 1 : newCursorPosition - text.length());
            s.selectionStart = s.selectionEnd = Math.max(0, Math.min(cursor, s.buffer.length()));
        }

        @Override
        public String toString() {
            return "CommitTextCommand(text.length=" + text.length() + ", newCursorPosition=" + newCursorPosition + ")";
        }
    }

    public static final class SetSelection extends BufferEdit {
        public final int start;
        public final int end;

        public SetSelection(int start, int end) {
            this.start = start;
            this.end = end;
        }

        // Clamps to the text and stores the range ordered.
        @Override
        public void applyTo(EditState s) {
            int length = s.buffer.length();
            int a = Math.max(0, Math.min(start, length));
            int b = Math.max(0, Math.min(end, length));
            s.selectionStart = Math.min(a, b);
            s.selectionEnd = Math.max(a, b);
        }

        @Override
        public String toString() {
            return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
        }
    }
}
