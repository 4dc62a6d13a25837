// Stand-in for emoji2's EmojiProcessCallback: handleSpan is handleEmoji (false stops), getResult the result.
package unnamed;

public interface ValueProvider {
    Object getResult();

    boolean handleSpan(CharSequence text, int start, int end, SpanInfo info);
}
