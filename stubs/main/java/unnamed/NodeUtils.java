// Stand-in for Compose's inlined updateRememberedValue(hash) + apply(hash, SetCompositeKeyHash).
package unnamed;

public final class NodeUtils {
    public static void applyCompositeKeyHash(int keyHash, Composer composer, int keyHash2, NodeSetter setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(keyHash2, setter);
    }
}
