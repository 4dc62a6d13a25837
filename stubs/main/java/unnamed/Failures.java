// Stand-in for kotlin's NoWhenBranchMatchedException and error() throwers.
package unnamed;

public final class Failures {
    public static void noBranchMatched() {
        throw new IllegalStateException("No when branch matched");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
