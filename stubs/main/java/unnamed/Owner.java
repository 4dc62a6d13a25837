// Stand-in for Compose's Owner (the view that holds a node tree).
package unnamed;

public interface Owner {
}
