// Stand-in for Compose's SaverScope.
package unnamed;

public class Key {
}
