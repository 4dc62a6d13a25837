// Stand-in for the owner of a suspend function body: invoke runs it with its continuation.
package unnamed;

public interface SuspendFunctionOwner {
    Object invoke(Object arg, ContinuationImpl continuation);
}
