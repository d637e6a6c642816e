/*
 * Runs a WorkerWrapper's worker and records the outcome. Variant 1 is the entry point: it runs a
 * variant-0 instance inside the wrapper's worker job context, so cancelling that job stops the
 * worker. It then passes the result to WorkResultHandler inside a database transaction and returns
 * what the transaction returns.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import androidx.work.impl.WorkerWrapper
import androidx.work.impl.WorkerStoppedException
import androidx.work.Logger
/**
 * Variant 0 runs the worker; variant 1 runs variant 0 on the worker's context,
 * maps failures to a result and records that result in a database transaction.
 */
class WorkerWrapperCoroutine(
    private val wrapper: WorkerWrapper,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> return wrapper.runWorker()
            else -> {
                val result: WorkerResult = try {
                    withContext(wrapper.workerJob, WorkerWrapperCoroutine(wrapper, 0)) as WorkerResult
                } catch (e: WorkerStoppedException) {
                    // A stop keeps its reason; cancellation and any other throwable become a
                    // failed result, and only the latter is logged.
                    WorkerResultStopped(e.reason)
                } catch (e: CancellationException) {
                    WorkerResultFailed()
                } catch (e: Throwable) {
                    Logger.get().error(WorkerWrapperLog.TAG, "Unexpected error in WorkerWrapper", e)
                    WorkerResultFailed()
                }
                return wrapper.workDatabase.runInTransaction(CallbackAdapter(15, WorkResultHandler(result, wrapper)))
            }
        }
    }
}
