/*
 * Resumption object for StateOwner.process: it records the result, sets the sign bit of label and
 * re-enters process on its owner, passing null for the first two arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

public final class StateMachineContinuation extends ContinuationImpl {
    public FrameContext context;
    public int count;
    public int step;
    public Set keys;
    public int label;
    public final StateOwner owner;
    public Object result;

    public StateMachineContinuation(StateOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
