package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendRetry extends ContinuationImpl {

    public int label;
    public final Invoker invoker;
    public Object result;
    public RetryState state;

    public SuspendRetry(Invoker retryPolicyInvoker, Continuation continuation) {

        super(continuation);
        this.invoker = retryPolicyInvoker;
    }

    // Stores the result, marks the call as resumed and re-enters the suspending function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the label, so the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(this);
    }
}
