// Stand-in for Compose's Composer: runs composable bodies and builds the node tree through the applier.
// Every recomposition emits its nodes anew, so it always inserts and bodies never skip.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class Composer {
    public static final Object EMPTY = new Object();

    public int compoundKeyHash;
    public boolean inserting = true;
    public final PluginManager applier;
    private Invoker content;
    private CompositionLocalMap locals = new CompositionLocalMap();
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;
    // Per open node: children emitted so far and the key hash of the node's position.
    private int depth;
    private int[] counts = new int[16];
    private int[] hashes = new int[16];
    // The restart group of the app's page content (Compose's RecomposeScope): its body, where it emitted, its locals.
    private Invoker scopeBody;
    private UiNode scopeParent;
    private int scopeDepth, scopeHash, scopeIndex, scopeCount;
    private CompositionLocalMap scopeLocals;

    public Composer(UiNode root) {
        applier = new PluginManager(root);
    }

    // Sets the root body (called with this composer and changed flags 0) and composes it.
    public void setContent(Invoker content) {
        this.content = content;
        recompose();
    }

    // Recomposes the restart group when there is one (its nodes are replaced by running its body again), else
    // empties the tree and runs the root body again; then lets the owner show the result.
    public void recompose() {
        slots.clear();
        slot = 0;
        if (scopeBody == null) {
            applier.clearAndReset();
            depth = 0;
            counts[0] = 0;
            position();
            content.invoke(this, 0);
        } else {
            applier.down(scopeParent);
            applier.remove(scopeIndex, scopeCount);
            depth = scopeDepth;
            hashes[depth] = scopeHash;
            counts[depth] = scopeIndex;
            position();
            locals = scopeLocals;
            scopeBody.invoke(this, 1);
            applier.up();
        }
        applier.releaseSource();
    }

    public void startRestartGroup() {
        scopeParent = (UiNode) applier.getCurrent();
        scopeDepth = depth;
        scopeHash = hashes[depth];
        scopeIndex = counts[depth];
        scopeLocals = locals;
    }

    // Ends the restart group; body (called with this composer and changed flags) recomposes it.
    public void endRestartGroup(Invoker body) {
        scopeCount = counts[depth] - scopeIndex;
        scopeBody = body;
    }

    // Compose's rule: run when a parameter changed or skipping is not allowed (here: while inserting).
    public boolean shouldExecute(int changedBit0, boolean mustRun) {
        return mustRun || inserting;
    }

    // Nothing to skip over: groups are not tracked and a skipped body leaves no nodes behind.
    public void skipToGroupEnd() {
    }

    public Object consume(CompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    // Runs body with local set to value (CompositionLocalProvider).
    public void provide(CompositionLocal local, Object value, Runnable body) {
        CompositionLocalMap outer = locals;
        locals = (CompositionLocalMap) outer.clone();
        locals.put(local, value);
        try {
            body.run();
        } finally {
            locals = outer;
        }
    }

    // Groups are not tracked; createNode or useNode opens the node.
    public void startReusableNode() {
    }

    public void createNode(NodeFactory factory) {
        UiNode node = factory.create();
        int hash = compoundKeyHash;
        int index = counts[depth]++;
        applier.insertTopDown(index, node);
        applier.insertBottomUp(index, node);
        applier.down(node);
        push(hash);
    }

    public void useNode() {
        int hash = compoundKeyHash;
        UiNode parent = (UiNode) applier.getCurrent();
        applier.down(parent.children.content[counts[depth]++]);
        applier.reuse();
        push(hash);
    }

    public void end(boolean isNode) {
        if (isNode) {
            applier.up();
            depth--;
            position();
        }
    }

    public Object rememberedValue() {
        return inserting ? EMPTY : slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        if (inserting) {
            slots.add(value);
        } else {
            slots.set(slot - 1, value);
        }
    }

    // Applies a setter to the current node.
    public void apply(Object value, NodeSetter setter) {
        setter.set((UiNode) applier.getCurrent(), value);
    }

    // Emits one node (Compose's Layout): policy, locals, key hash and modifier set, then content (may be null) runs inside it.
    public UiNode node(Object policy, Modifier modifier, Runnable content) {
        int hash = compoundKeyHash;
        startReusableNode();
        if (inserting) {
            createNode(UiNodeSetters.constructor);
        } else {
            useNode();
        }
        UiNode node = (UiNode) applier.getCurrent();
        apply(policy, UiNodeSetters.setMeasurePolicy);
        apply(locals, UiNodeSetters.setLocals);
        apply(hash, UiNodeSetters.setCompositeKeyHash);
        apply(modifier, UiNodeSetters.setModifier);
        if (content != null) {
            content.run();
        }
        end(true);
        return node;
    }

    private void push(int hash) {
        if (++depth == counts.length) {
            counts = Arrays.copyOf(counts, depth * 2);
            hashes = Arrays.copyOf(hashes, depth * 2);
        }
        counts[depth] = 0;
        hashes[depth] = hash;
        position();
    }

    // Key hash of the next child position: the open node's hash combined with the child index.
    private void position() {
        compoundKeyHash = Integer.rotateLeft(hashes[depth], 3) ^ (counts[depth] + 1);
    }
}
