/*
 * Declares a continuation: a coroutine context plus a callback that receives the result object.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface Continuation2 {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
