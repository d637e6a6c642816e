package unnamed;

public final class SuspendRetry extends Continuation2 {

    public int label;
    public final Invoker invoker;
    public Object result;
    public RetryState state;

    public SuspendRetry(Invoker retryPolicyInvoker, Continuation2 continuation) {

        super(continuation);
        this.invoker = retryPolicyInvoker;
    }

    // Stores the result, marks the call as resumed and re-enters the suspending function.
    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the label, so the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(this);
    }
}
