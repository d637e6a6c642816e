/*
 * A callback that takes a coroutine continuation and returns a result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ContinuationCallback {

    Object invoke(ContinuationImpl continuation);
}
