/*
 * Declares a step that can be resumed or run with an oa3 argument; startWithoutScope runs it with
 * null.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface CoroutineStep extends rf0 {
    static Object startWithoutScope(final CoroutineStep step, final ContinuationImpl continuation) {
        return step.runWith(null, continuation);
    }
    
    Object resume(final ContinuationImpl continuation);
    
    Object runWith(final oa3 argument, final ContinuationImpl continuation);
}
