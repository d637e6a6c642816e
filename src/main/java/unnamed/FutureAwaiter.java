/*
 * Awaits a ListenableFuture from coroutine code. A finished future is read at once; otherwise a
 * listener is added and the caller suspends on a cancellable continuation, with an x1 built from
 * the worker and the future registered for cancellation. Every failure is rethrown unchanged and
 * undeclared.
 */
package unnamed;
import androidx.work.Logger;
import androidx.work.DirectExecutor;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    public static final String TAG;
    
    static {
        TAG = Logger.tagWithPrefix("WorkerWrapper");
    }
    
    public static final Object await(final ListenableFuture future, final WorkerBase worker, final SuspendLambda continuation) {
        try {
            try {
                if (future.isDone()) {
                    boolean interrupted = false;
                    // get() is retried after InterruptedException so a done future still yields
                    // its value, and the interrupt is re-asserted afterwards on both success and
                    // failure.
                    while (true) {
                        final Object value;
                        try {
                            value = future.get();
                        }
                        catch (InterruptedException ex) {
                            interrupted = true;
                            continue;
                        }
                        catch (Throwable ex) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw ex;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return value;
                    }
                }
            }
            catch (ExecutionException ex2) {
                // Unwraps the ExecutionException so callers see the future's own failure; a null
                // cause would make the throw raise NullPointerException.
                final Throwable cause = ex2.getCause();
                throw cause;
            }
            // Follows the suspendCancellableCoroutine order: create, initCancellability, register
            // callbacks, then getResult.
            final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // DirectExecutor runs the listener on whichever thread completes the future.
            future.addListener(new WorkTask(future, cancellable, 5), DirectExecutor.INSTANCE);
            cancellable.invokeOnCancellation(new x1(18, worker, future));
            // Yields COROUTINE_SUSPENDED unless the continuation was already resumed.
            return cancellable.getResult();
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so checked exceptions pass through with no
        // declaration or wrapping.
        throw (T) thrown;
    }
}
