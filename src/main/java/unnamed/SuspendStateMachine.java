/*
 * Continuation for a suspending StateMachineDelegate call: it records the resumed result and
 * re-enters execute with itself, keeping saved fields between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public final StateMachineDelegate delegate;
    public Object result;
    public Period savedState;
    public int label;
    public long savedOffset;

    public SuspendStateMachine(StateMachineDelegate aSuspendingReordererImpl, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = aSuspendingReordererImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention that marks this continuation
        // as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(0L, this);
    }
}
