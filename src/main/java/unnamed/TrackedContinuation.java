/*
 * Suspension frame for PollingTasks.run: on resumption it stores the result in lastResult, sets
 * the high bit of label, and re-enters run with null, zero and this frame as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TrackedContinuation extends ContinuationImpl {
    public StreamSource source;
    public kotlin.jvm.internal.Ref.LongRef target;
    public Object lastResult;
    public int label;

    public TrackedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Mark the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return PollingTasks.run(null, 0L, this);
    }
}
