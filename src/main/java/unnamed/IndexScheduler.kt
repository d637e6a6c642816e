package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Schedules the background work that builds the books' vector index: unique work
 * [UNIQUE_WORK_NAME] running [BookIndexWorker], which runs EmbeddingIndexWorker.indexDocument
 * (ProviderFactory case 14) for each pending book. The app's WorkerFactory
 * (ComponentWorkerFactory) builds the worker over the component.
 */
class IndexScheduler(private val context: Context) {

    /**
     * Starts a pass over the pending books. While a pass runs, replace = false lets it finish and
     * then runs one more (so books queued meanwhile are taken); replace = true cancels it and
     * starts a new one.
     */
    fun schedule(replace: Boolean) {
        val request = OneTimeWorkRequest.Builder(BookIndexWorker::class.java).build()
        val policy = if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.APPEND_OR_REPLACE
        WorkManager.getInstance(context).enqueueUniqueWork(UNIQUE_WORK_NAME, policy, request)
    }

    companion object {
        const val UNIQUE_WORK_NAME = "embedding-index"
    }
}
