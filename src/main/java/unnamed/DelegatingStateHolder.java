/*
 * Continuation with an empty coroutine context. When resumed, it clears delegate and stores the
 * raw result object in value; this code only holds listener and never calls it.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class DelegatingStateHolder implements Continuation {
    public kotlin.jvm.functions.Function3 listener;
    public Continuation delegate;
    public Object value;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate = null;
        this.value = result;
    }
}
