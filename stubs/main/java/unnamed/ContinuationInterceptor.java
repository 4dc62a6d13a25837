// Stand-in for kotlin.coroutines.ContinuationInterceptor (only its key).
package unnamed;

public interface ContinuationInterceptor extends Element {
    @Override
    default ContextKey getKey() {
        return ContextKey.interceptor;
    }
}
