/*
 * Continuation for SizeCalculator.computeSize: on resumption it stores the result, sets the sign
 * bit of label and calls computeSize again with this object, passing null for the middle argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.util.Size;

public final class SizeStateMachine extends ContinuationImpl {
    public int label;
    public final SizeCalculator owner;
    public Object result;
    public Size size;

    public SizeStateMachine(SizeCalculator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SizeCalculator.computeSize(this.owner, null, this);
    }
}
