package unnamed

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.objectbox.BoxStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * The vector index pass that IndexScheduler enqueues: EmbeddingIndexWorker.indexDocument for each
 * pending book, i.e. one the status tracker marks QUEUED, or one whose text is stored
 * (textVersion 2 or more) while some chapter with text has no chunks yet, which the status
 * screens show as waiting for the background. Built by ComponentWorkerFactory.
 */
internal class BookIndexWorker(
    context: Context,
    params: WorkerParameters,
    private val indexer: EmbeddingIndexWorker,
    private val storage: BookStorage,
    private val tracker: IndexStatusTracker,
    private val store: BoxStore,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        for (book in storage.observeBooks().first()) {
            val queued = tracker.progress.value[book.id]?.state == IndexState.QUEUED
            if (!queued && (book.textVersion < 2 || isIndexed(book.id))) continue
            try {
                indexer.indexDocument(book.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // One book's failure does not stop the pass.
                tracker.update(book.id, IndexState.FAILED, message = e.message ?: "")
            }
        }
        return Result.success()
    }

    /** Every chapter with text has chunks in the store. */
    private suspend fun isIndexed(bookId: Long): Boolean {
        val indexed = BookChunkIndex.indexedChapters(store, bookId).toHashSet()
        return storage.loadChapters(bookId).all { it.charCount <= 0 || it.chapterIndex in indexed }
    }
}
