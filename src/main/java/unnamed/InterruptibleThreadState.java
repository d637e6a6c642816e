package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

/**
 * The thread state of a runInterruptible block (kotlinx.coroutines' ThreadState, which is
 * package-private there): a cancellation of the job interrupts the thread that runs the block, and
 * clearing after the block makes sure no interrupt leaks out of it. States: 0 working, 1 finished,
 * 2 interrupting, 3 interrupted. The state is read and compare-and-set through ko.a at offset p.
 */
public final class InterruptibleThreadState extends JobNode {
    public static final long p;

    public volatile int _state$volatile;
    public final Thread targetThread = Thread.currentThread();
    /** The completion handle registered on the job; disposed once the block finished. */
    public DisposableHandle o;

    static {
        try {
            p = ko.a.objectFieldOffset(InterruptibleThreadState.class.getDeclaredField("_state$volatile"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    /** The job is cancelling: interrupt the thread unless the block already finished. */
    @Override
    public final void invoke(Throwable cause) {
        while (true) {
            int state = this._state$volatile;
            if (state == 0) {
                if (ko.a.compareAndSwapInt(this, p, 0, 2)) {
                    this.targetThread.interrupt();
                    this._state$volatile = 3;
                    return;
                }
            } else if (state == 1 || state == 2 || state == 3) {
                return;
            } else {
                p(state);
            }
        }
    }

    /** Marks the block finished, waiting out an interrupt in progress and clearing one that happened. */
    public final void o() {
        while (true) {
            int state = this._state$volatile;
            if (state == 0) {
                if (ko.a.compareAndSwapInt(this, p, 0, 1)) {
                    DisposableHandle handle = this.o;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (state == 2) {
                // The other thread is interrupting this one; wait until it is done.
            } else if (state == 3) {
                Thread.interrupted();
                return;
            } else {
                p(state);
            }
        }
    }

    public static void p(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
