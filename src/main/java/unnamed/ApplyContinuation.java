/*
 * Continuation frame for SuspendApplier.apply: it keeps the resumed result and a label, and on
 * resume marks the label and re-enters apply with two null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendApplier function;

    public ApplyContinuation(SuspendApplier function, ContinuationImpl continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return function.apply(null, null, this);
    }
}
