// Stand-in for kotlin.coroutines.Continuation (resumeWith; a failure is passed as a FailureResult).
package unnamed;

public interface ContinuationRef {
    void resume(Object result);
}
