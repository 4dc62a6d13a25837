// Stand-in for emoji2's TypefaceEmojiRasterizer; same as SpanInfo.
package unnamed;

public class u81 extends SpanInfo {
    public u81(MetadataItem metadata, boolean exclusion) {
        super(metadata, exclusion);
    }
}
