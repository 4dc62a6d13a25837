// Stand-in for emoji2's TypefaceEmojiRasterizer: metadata (b()), glyph cache c (bits 0-1: 1 absent, 2 exists) and
// the exclusion bit 4, which flags keeps and c carries along.
package unnamed;

public class SpanInfo {
    public final int flags;
    public int c;
    private final MetadataItem metadata;

    public SpanInfo(MetadataItem metadata, boolean exclusion) {
        this.metadata = metadata;
        this.flags = this.c = exclusion ? 4 : 0;
    }

    public MetadataItem b() {
        return metadata;
    }
}
