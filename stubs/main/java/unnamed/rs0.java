// Stand-in for kotlin Result.Failure under a second name; FailureResult holds the implementation.
package unnamed;

public final class rs0 extends FailureResult {
    public rs0(Throwable exception) {
        super(exception);
    }
}
