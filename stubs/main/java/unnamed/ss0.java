// Stand-in for kotlin Result.exceptionOrNull.
package unnamed;

public final class ss0 {
    public static Throwable a(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
