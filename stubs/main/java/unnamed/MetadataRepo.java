// Stand-in for emoji2's MetadataRepo holder: c is the root node of the emoji tree.
package unnamed;

public final class MetadataRepo {
    public final Object c;

    public MetadataRepo(EmojiNode root) {
        this.c = root;
    }
}
