// Stand-in for kotlin's error(): the same thrower as Failures.illegalState.
package unnamed;

public final class ib {
    public static void n(String message) {
        Failures.illegalState(message);
    }
}
