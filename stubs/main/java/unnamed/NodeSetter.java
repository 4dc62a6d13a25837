// Stand-in for Compose's node setter (ComposeUiNode.Set* functions).
package unnamed;

public interface NodeSetter {
    void set(UiNode node, Object value);
}
