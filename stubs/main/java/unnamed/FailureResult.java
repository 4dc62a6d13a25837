// Stand-in for kotlin Result.Failure: wraps the throwable of a failed call.
package unnamed;

public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
