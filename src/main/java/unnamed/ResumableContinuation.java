/*
 * Continuation that stores the resumed value, sets the sign bit of label and re-invokes the owner
 * with itself so the suspended call resumes.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
    public final SuspendFunctionOwner owner;
    public Object result;
    public int label;
    public ResumableContinuation(SuspendFunctionOwner owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
