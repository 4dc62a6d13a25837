// Stand-in for kotlin's closeFinally under a second name; Closeables holds the implementation.
package unnamed;

import java.io.Closeable;

public final class rd1 {
    public static void t(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
