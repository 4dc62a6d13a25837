// Stand-in for emoji2's EmojiSpan: a span holding the emoji's data.
package unnamed;

public final class InfoSpan {
    public final SpanInfo info;

    public InfoSpan(SpanInfo info) {
        this.info = info;
    }
}
