// Stand-in for emoji2's EmojiSpan: marks an emoji's range (its data is not kept: nothing reads it).
package unnamed;

public final class InfoSpan {
    public InfoSpan(SpanInfo info) {
    }
}
