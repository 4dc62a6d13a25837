// Stand-in for emoji2's EmojiProcessCallback under its other names; same as os.
package unnamed;

public interface ValueProvider extends os {
    Object getResult();

    boolean handleSpan(CharSequence text, int start, int end, SpanInfo info);

    @Override
    default Object a() {
        return getResult();
    }

    @Override
    default boolean e(CharSequence text, int start, int end, u81 data) {
        return handleSpan(text, start, end, data);
    }
}
