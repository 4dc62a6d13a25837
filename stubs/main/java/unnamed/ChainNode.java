// Stand-in for Compose's Modifier.Node (kinds are NodeKind bit sets).
package unnamed;

public class ChainNode {
    public int aggregateKinds;
    public int kinds;
    public ChainNode child;
}
