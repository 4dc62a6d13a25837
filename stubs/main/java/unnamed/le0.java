// Stand-in for Compose's currentThreadId().
package unnamed;

public final class le0 {
    public static long g() {
        return Thread.currentThread().getId();
    }
}
