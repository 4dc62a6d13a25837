// Stand-in for kotlin.coroutines.CoroutineContext.Element: a context holding just itself.
package unnamed;

public interface Element extends CoroutineContext {
    ContextKey getKey();

    @Override
    default Element get(ContextKey key) {
        // Keys match by identity here, and in Kotlin by equals.
        return getKey() == key ? this : null;
    }

    @Override
    default CoroutineContext minusKey(ContextKey key) {
        return getKey() == key ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    default Object fold(Object initial, Invoker operation) {
        return operation.invoke(initial, this);
    }
}
