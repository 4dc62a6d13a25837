// Stand-in for emoji2's MetadataRepo.Node: children by code point (a, null when none), data of a complete sequence (b).
package unnamed;

import android.util.SparseArray;

public final class EmojiNode {
    public SparseArray a;
    public SpanInfo b;

    // Adds the sequence of code points below this node, ending in a node that holds data.
    public void put(int[] codePoints, SpanInfo data) {
        EmojiNode node = this;
        for (int codePoint : codePoints) {
            if (node.a == null) {
                node.a = new SparseArray(1);
            }
            EmojiNode child = (EmojiNode) node.a.get(codePoint);
            if (child == null) {
                child = new EmojiNode();
                node.a.put(codePoint, child);
            }
            node = child;
        }
        node.b = data;
    }
}
