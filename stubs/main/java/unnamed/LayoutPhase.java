// Stand-in for Compose's LayoutNode.LayoutState.
package unnamed;

public enum LayoutPhase {
    Idle
}
