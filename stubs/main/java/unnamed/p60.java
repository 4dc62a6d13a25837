// Stand-in for Compose's LayoutNode under the applier's name: the same node as UiNode.
package unnamed;

public class p60 extends UiNode {
}
