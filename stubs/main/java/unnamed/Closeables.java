// Stand-in for kotlin's closeFinally and AndroidX bundleOf, with the node-chain helpers Compose keeps beside them.
package unnamed;

import android.os.Bundle;

import java.io.Closeable;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable th) {
            cause.addSuppressed(th);
        }
    }

    // Values are ints: the only type callers pass.
    public static Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            bundle.putInt(pair.first, (Integer) pair.second);
        }
        return bundle;
    }

    // Compose's requireCoordinator: with no coordinator layer here, a chain node is its own coordinates.
    public static Object requireCoordinator(PositionAwareNode node, int kind) {
        return node;
    }

    // MutableVector.removeLast on a lazily created stack; null when there is none or it is empty.
    public static ChainNode popOrNull(NodeList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ChainNode) stack.removeAt(stack.size - 1);
    }
}
