/*
 * Holds the state of a suspending collect on owner. On resume it records the result, sets the sign
 * bit of label, and re-enters owner.collect with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendingContinuation extends ContinuationImpl {

    public List collected;
    public Object result;
    public int label;

    public final Owner owner;

    public SuspendingContinuation(Owner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
