// Stand-in for kotlin.coroutines.Continuation (resumeWith; a failure is passed as a FailureResult).
package unnamed;

public interface el {
    void resume(Object result);
}
