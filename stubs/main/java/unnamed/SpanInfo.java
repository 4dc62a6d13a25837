// Stand-in for emoji2's TypefaceEmojiRasterizer: metadata (getMetadataItem()), glyph cache (bits 0-1: 1 absent, 2 exists) and
// the exclusion bit 4, which flags keeps and cache carries along.
package unnamed;

public class SpanInfo {
    public final int flags;
    public int cache;
    private final MetadataItem metadata;

    public SpanInfo(MetadataItem metadata, boolean exclusion) {
        this.metadata = metadata;
        this.flags = this.cache = exclusion ? 4 : 0;
    }

    public MetadataItem getMetadataItem() {
        return metadata;
    }
}
