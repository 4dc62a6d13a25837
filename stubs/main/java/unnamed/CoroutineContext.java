// Stand-in for kotlin.coroutines.CoroutineContext.
package unnamed;

public interface CoroutineContext {
    Element get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    Object fold(Object initial, Invoker operation);

    // Kotlin's plus: for one element it is the fold step (PluginPageLambdas case 27) applied once.
    default CoroutineContext plus(Element element) {
        return (CoroutineContext) new PluginPageLambdas(27, (byte) 0).invoke(this, element);
    }
}
