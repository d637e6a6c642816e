/*
 * Stores one suspension's state while it waits and hands control back to SuspendBody.execute when
 * resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStep extends ContinuationImpl
{
    public int label;
    public Object result;
    public FlowSource lastFlow;
    public SharedFlowSource sharedFlow;
    public FlowSource flow;
    public FloatValue collector;
    public SuspendBody owner;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so execute continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state; the other arguments are passed as null and 0.
        return SuspendBody.execute(null, null, null, null, null, 0L, this);
    }

    public SuspendStep(final Continuation continuation) {
        super(continuation);
    }
}
