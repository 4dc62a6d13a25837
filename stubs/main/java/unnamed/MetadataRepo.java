// Stand-in for emoji2's MetadataRepo holder: root is the root node of the emoji tree.
package unnamed;

public final class MetadataRepo {
    public final EmojiNode root;

    public MetadataRepo(EmojiNode root) {
        this.root = root;
    }
}
