// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback: e = handleEmoji (false stops), a = getResult.
package unnamed;

public interface os {
    boolean e(CharSequence text, int start, int end, u81 data);

    Object a();
}
