// Stand-in for the owner of a suspend function body: i runs it with its continuation.
package unnamed;

public interface SuspendFunctionOwner {
    Object i(Object arg, ContinuationImpl continuation);
}
