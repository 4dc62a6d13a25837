// Stand-in for emoji2's MetadataRepo.Node: children by code point (null when none), data of a complete sequence (data).
package unnamed;

import android.util.SparseArray;

public final class EmojiNode {
    public SparseArray children;
    public SpanInfo data;

    // Adds the sequence of code points below this node, ending in a node that holds data.
    public void put(int[] codePoints, SpanInfo data) {
        EmojiNode node = this;
        for (int codePoint : codePoints) {
            if (node.children == null) {
                node.children = new SparseArray(1);
            }
            EmojiNode child = (EmojiNode) node.children.get(codePoint);
            if (child == null) {
                child = new EmojiNode();
                node.children.put(codePoint, child);
            }
            node = child;
        }
        node.data = data;
    }
}
