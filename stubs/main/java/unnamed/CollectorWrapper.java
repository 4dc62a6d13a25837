// Stand-in for kotlinx distinctUntilChanged's collector: emits a value only if unlike the previous one.
package unnamed;

public class CollectorWrapper implements Scope {
    public final Holder previous;
    public final Scope downstream;
    public final FlowSubscriber subscriber;

    // mode 1 (distinct until changed) is the only one used.
    public CollectorWrapper(Holder previous, Scope downstream, FlowSubscriber subscriber, int mode) {
        this.previous = previous;
        this.downstream = downstream;
        this.subscriber = subscriber;
    }

    @Override
    public Object emit(Object value, ContinuationRef continuation) {
        if (previous.value != Holder.NULL && subscriber.areEquivalent(previous.value, value)) {
            return Unit.INSTANCE;
        }
        previous.value = value;
        Object result = downstream.emit(value, continuation);
        return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
