package unnamed;

import androidx.collection.MutableScatterSet;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The part of a recomposer that its snapshot apply observer (LambdaDispatcher kind 28) works on:
 * under lock, changed state objects are queued in pending while state (a WorkerState) is Idle or
 * later, and a loop waiting for work is handed back to be resumed.
 */
public final class PendingSet {
    public final Object lock = new Object();
    public final MutableStateFlow state;
    public final MutableScatterSet pending = new MutableScatterSet();
    /** The continuation of a loop suspended until there is work; null while none waits. */
    public Object workContinuation;

    public PendingSet(MutableStateFlow state) {
        this.state = state;
    }

    /**
     * Called under lock after queueing: when there is pending work and a loop waits for it, returns
     * that loop's continuation (and forgets it) so the caller resumes it outside the lock; else null.
     */
    public final Object snapshot() {
        if (this.pending.isEmpty()) {
            return null;
        }
        Object waiting = this.workContinuation;
        this.workContinuation = null;
        return waiting;
    }
}
