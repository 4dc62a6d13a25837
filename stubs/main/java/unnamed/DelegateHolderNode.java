// Stand-in for Compose's DelegatingNode.
package unnamed;

public class DelegateHolderNode extends ChainNode {
    public ChainNode firstDelegate;
}
