// Stand-in for Compose's LayoutNode: children, owner, layout state, modifier chain and what the owner view shows.
package unnamed;

public class UiNode {
    public final NodeList children = new NodeList(new UiNode[16]);
    public Owner owner;
    public final Delegate layoutDelegate = new Delegate();
    public boolean deactivated;
    public final Chain chain = new Chain();
    public boolean positionDispatchPending;
    public Object measurePolicy;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public Modifier modifier = EmptyModifier.INSTANCE;
    // Leaf content: a text with its style, or an icon with its description. color is text colour or tint, 0 = default.
    public String text;
    public TextStyle style;
    public FontWeight weight;
    public ImageVector icon;
    public String contentDescription;
    public long color;
    // An editable text leaf: its edit processor (Multi.apply), whose EditResult holds the value.
    public Multi editor;

    public static final class Delegate {
        public LayoutPhase state = LayoutPhase.Idle;
        public boolean measurePending;
        public boolean layoutPending;
    }

    public static final class Chain {
        // Sentinel head, as in Compose where the chain always ends in the tail node.
        public ChainNode head = new ChainNode();
    }

    public NodeList children() {
        return children;
    }

    public boolean measurePending() {
        return layoutDelegate.measurePending;
    }

    public boolean layoutPending() {
        return layoutDelegate.layoutPending;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void insertAt(int index, UiNode child) {
        children.add(index, child);
        child.setOwner(owner);
        layoutDelegate.measurePending = true;
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.removeAt(fromIndex));
        }
        layoutDelegate.measurePending = true;
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            UiNode child = (UiNode) children.removeAt(i);
            child.setOwner(null);
        }
        layoutDelegate.measurePending = true;
    }

    public void removeAll() {
        removeAt(0, children.size);
    }

    // onReuse: a reused node is active again and must be measured anew.
    public void onReuse() {
        deactivated = false;
        layoutDelegate.measurePending = true;
    }

    void setOwner(Owner owner) {
        this.owner = owner;
        for (int i = 0; i < children.size; i++) {
            ((UiNode) children.content[i]).setOwner(owner);
        }
    }
}
