// Stand-in for kotlinx FlowCollector.
package unnamed;

public interface Scope {
    Object emit(Object value, ContinuationRef continuation);
}
