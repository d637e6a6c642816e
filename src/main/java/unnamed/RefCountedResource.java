/*
 * Abstract coroutine dispatcher base that keeps a use count and a lazily created queue of
 * dispatched tasks. Increments and decrements move the count by 1 or by 2^32. shutdown runs when a
 * decrement leaves the count at zero or below, but only if a low-count increment has set
 * shutdownOnRelease. Tasks added by enqueue run one at a time, in FIFO order, through
 * runQueuedTask.
 */
package unnamed;
import kotlinx.coroutines.DispatchedTask;
import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class RefCountedResource extends CoroutineDispatcher {
    public static final int ZERO_COUNT = 0;
    public long refCount;
    public boolean shutdownOnRelease;
    public ArrayDeque taskQueue;

    @Override
    public final CoroutineDispatcher limitedParallelism(int limit, String name) {
        LimitedDispatcherKt.checkParallelism(limit);
        return LimitedDispatcherKt.namedOrThis(this, name);
    }

    public abstract long processNext();

    public abstract void shutdown();

    // High-count references are kept in the upper 32 bits of refCount
    public final void decrementUseCount(boolean highCount) {
        // For example, one high and two low references give 0x100000002. Releasing both low ones
        // leaves 0x100000000, which is still positive, so shutdown waits for the high release.
        long count = this.refCount - (highCount ? 0x100000000L : 1L);
        this.refCount = count;
        if (count > ZERO_COUNT || !this.shutdownOnRelease) {
            return;
        }
        shutdown();
    }

    public final void enqueue(DispatchedTask task) {
        // The queue is created on the first enqueue, which is why runQueuedTask must allow a null
        // queue.
        ArrayDeque embeddingQueue = this.taskQueue;
        if (embeddingQueue == null) {
            embeddingQueue = new ArrayDeque();
            this.taskQueue = embeddingQueue;
        }
        embeddingQueue.addLast(task);
    }

    public final void incrementUseCount(boolean highCount) {
        this.refCount = (highCount ? 0x100000000L : 1L) + this.refCount;
        if (!highCount) {
            this.shutdownOnRelease = true;
        }
    }

    public final boolean runQueuedTask() {
        ArrayDeque embeddingQueue = this.taskQueue;
        if (embeddingQueue != null) {
            // Returns false for an absent or empty queue, so a caller can loop until no queued
            // work remains.
            DispatchedTask task = (DispatchedTask) (embeddingQueue.isEmpty() ? null : embeddingQueue.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

}
