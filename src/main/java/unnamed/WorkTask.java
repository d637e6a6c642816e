/*
 * Runs one of several small jobs, chosen by `kind`, with `owner` and `payload` cast differently
 * for each. The jobs are: enqueuing a work request; draining a serial executor's queue; resuming a
 * continuation with a stored value; running a runnable and then releasing a lock holder;
 * registering a worker for a stored work id; and resuming a continuation from a completed or
 * cancelled future. Only the draining job changes `payload`, replacing it with each task it pulls
 * from the executor.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class WorkTask implements Runnable {
    public final int kind;
    public final Object owner;
    public Object payload;

    public WorkTask(final int kind, final Object owner, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * This overload takes the payload first and requires the owner to be a `Runnable`.
     */
    public WorkTask(final Object payload, final Runnable owner, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * The spec is looked up by id under the database lock, and that lock is released before the
     * handle's lock is taken, so the two are never held together. Only a found spec whose state
     * differs from `StateTypes.DEFAULT` is stored in `pending` and given a new worker in
     * `running`, both under the same key.
     */
    private void updateEntry() {
        final WorkDatabase database = ((WorkHandle) this.owner).context.database;
        final String id = (String) this.payload;
        final Object lock = database.lock;
        Request request;
        synchronized (lock) {
            final WorkSpecRecord record = database.findWork(id);
            if (record != null) {
                request = record.work;
            } else {
                request = null;
            }
        }
        if (request != null && !Intrinsics.areEqual(StateTypes.DEFAULT, request.state)) {
            synchronized (((WorkHandle) this.owner).lock) {
                ((WorkHandle) this.owner).pending.put(Preconditions.keyOf(request), request);
                final WorkHandle workHandle = (WorkHandle) this.owner;
                final WorkerWrapper worker = WorkerFactory.createWorker(workHandle.appContext, request, workHandle.config.clock, workHandle);
                ((WorkHandle) this.owner).running.put(Preconditions.keyOf(request), worker);
            }
            return;
        }
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.kind) {
            case 0: {
                final Request request = (Request) this.payload;
                StringUtil.get().debug(WorkScheduler.TAG, "Scheduling work " + request.id);
                ((WorkScheduler) this.owner).processor.enqueue(request);
                return;
            }
            // Kind 1 runs the current task, then polls the executor for the next one until the
            // queue is empty. A failing task is reported to the coroutine exception handler, so
            // draining continues.
            case 1:
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                        }
                        final Runnable next = ((SerialExecutor) this.owner).poll();
                        if (next == null) {
                            return;
                        }
                        this.payload = next;
                        // After 16 tasks in a row, hand this worker back to the delegate if it asks for a dispatch
                        if (++i >= 16) {
                            final SerialExecutor executor = (SerialExecutor) this.owner;
                            if (DispatchSupport.isDispatchNeeded(executor.delegate, executor)) {
                                DispatchSupport.dispatch(executor.delegate, executor, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Only reached by failures outside the per-task catch, such as from `poll` or
                    // dispatch. The executor's `ACTIVE` count is decremented under its lock before
                    // the error is rethrown.
                    final SerialExecutor executor = (SerialExecutor) this.owner;
                    synchronized (executor.lock) {
                        SerialExecutor.ACTIVE.decrementAndGet(executor);
                    }
                    throw e;
                }
            case 2: {
                ((CancellableContinuation) this.owner).resumeWith(this.payload);
                return;
            }
            case 3: {
                // Kind 3 releases the holder in `finally`, so the release happens even when the
                // runnable throws.
                try {
                    ((Runnable) this.owner).run();
                } finally {
                    final Releaser releaser = (Releaser) this.payload;
                    synchronized (releaser.lock) {
                        releaser.release();
                    }
                }
                return;
            }
            case 4: {
                this.updateEntry();
                return;
            }
            case 5: {
                // Kind 5 cancels the continuation if the future was cancelled. Otherwise it blocks
                // on the result and resumes with either the value or the failure's cause.
                final Future future = (ListenableFuture) this.payload;
                final boolean cancelled = future.isCancelled();
                final CancellableContinuation continuation = (CancellableContinuation) this.owner;
                if (!cancelled) {
                    // Wait without giving up on interrupts, then restore the interrupt flag
                    boolean interrupted = false;
                    ExecutionException failure;
                    while (true) {
                        Object value;
                        try {
                            value = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            // An interrupt only sets a flag and retries `get`, so waiting goes on.
                            // The flag is restored on each exit path.
                            continue;
                        } catch (ExecutionException e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            failure = e;
                            break;
                        } catch (RuntimeException | Error e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        continuation.resumeWith(value);
                        return;
                    }
                    final Throwable cause = failure.getCause();
                    // This throws a `NullPointerException` if the execution failure carries no
                    // cause.
                    cause.getClass();
                    continuation.resumeWith(ResultKt.createFailure(cause));
                    return;
                }
                continuation.cancel(null);
                return;
            }
            default: {
                // The default kind works like kind 5 but reads a task that is already done, so
                // there is no waiting. An `ExecutionException` without a cause raises
                // `UnreachableNullException`.
                final CompletableTask completableTask = (CompletableTask) this.payload;
                final boolean cancelled = completableTask.isCancelled();
                final CancellableContinuation continuation = (CancellableContinuation) this.owner;
                if (cancelled) {
                    continuation.cancel(null);
                } else {
                    try {
                        continuation.resumeWith(Futures.getDone(completableTask));
                    } catch (ExecutionException e) {
                        final Throwable cause = e.getCause();
                        if (cause == null) {
                            final UnreachableNullException exception = new UnreachableNullException();
                            Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
                            throw exception;
                        }
                        continuation.resumeWith(ResultKt.createFailure(cause));
                    }
                }
                return;
            }
        }
    }
}
