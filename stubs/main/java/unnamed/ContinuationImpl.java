// Stand-in for kotlin's ContinuationImpl: resume runs it and resumes the completion.
package unnamed;

public abstract class ContinuationImpl implements ContinuationRef {
    public final ContinuationRef completion;

    public ContinuationImpl(ContinuationRef completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resume(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == SuspendMarkers.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable th) {
            outcome = new FailureResult(th);
        }
        // Resumes the completion by recursion and skips releaseIntercepted, where kotlin loops
        // over the chain.
        completion.resume(outcome);
    }
}
