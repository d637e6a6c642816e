/*
 * Suspension frame for NestedFlingHandler.handlePostFling: on resumption it saves the incoming
 * result, sets the high bit of label, and calls handlePostFling again with zero arguments and
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final NestedFlingHandler owner;
    public Object result;
    public long offset;
    public int label;

    public ResultContinuation(NestedFlingHandler nestedFlingHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nestedFlingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePostFling(0L, 0L, this);
    }
}
