// Stand-in for kotlinx Flow.
package unnamed;

public interface DataFlow {
    Object collect(Scope collector, ContinuationRef continuation);
}
