// Stand-in for Compose's GlobalPositionAwareModifierNode.
package unnamed;

public interface PositionAwareNode {
    void onPositioned(Object coordinates);
}
