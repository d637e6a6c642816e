package unnamed;

/**
 * Suspension frame for PollingTasks.run; keeps source, target and last result between resumptions.
 */
public final class TrackedContinuation extends ContinuationFrame {
    public StreamSource source;
    public CounterRef target;
    public Object lastResult;
    public int label;

    public TrackedContinuation(Continuation2 continuation) {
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
