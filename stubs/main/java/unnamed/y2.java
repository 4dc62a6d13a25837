// Stand-in for emoji2's MetadataRepo holder: c is the root node of the emoji tree.
package unnamed;

public final class y2 {
    public final Object c;

    public y2(ed0 root) {
        this.c = root;
    }
}
