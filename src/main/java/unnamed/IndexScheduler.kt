package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import io.objectbox.BoxStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Schedules the background work that builds the books' vector index. The work is
 * EmbeddingIndexWorker.indexDocument (ProviderFactory case 14) for each pending book: one the
 * status tracker marks QUEUED, or one whose text is stored (textVersion 2 or more) while some
 * chapter with text has no chunks yet, which the status screens also show as waiting for the
 * background. Nothing else in the tree runs that work, so this runs it itself, one pass at a
 * time on a background scope, reaching the component from the application context as
 * MemoryConsolidationWorker does.
 */
class IndexScheduler(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var running: Job? = null
    private var again = false

    /**
     * Starts a pass over the pending books. While a pass runs, replace = false lets it finish and
     * then run once more (so books queued meanwhile are taken); replace = true cancels it and
     * starts a new one.
     */
    @Synchronized
    fun schedule(replace: Boolean) {
        val current = running
        if (current != null && current.isActive) {
            if (!replace) {
                again = true
                return
            }
            current.cancel()
        }
        again = false
        running = scope.launch { runPasses() }
    }

    private suspend fun runPasses() {
        val component = EntryPointAccessors.fromApplication(context, ConsolidatorEntryPoint::class.java) as AppComponentImpl
        val worker = ProviderFactory(component, 14).get() as EmbeddingIndexWorker
        val storage = component.bookStorage.get() as BookStorage
        val tracker = component.indexStatusTracker.get() as IndexStatusTracker
        val store = component.boxStore.get() as BoxStore
        do {
            synchronized(this) { again = false }
            for (book in storage.observeBooks().first()) {
                val queued = tracker.progress.value[book.id]?.state == IndexState.QUEUED
                if (!queued && (book.textVersion < 2 || isIndexed(storage, store, book.id))) continue
                try {
                    worker.indexDocument(book.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // One book's failure does not stop the pass.
                    tracker.update(book.id, IndexState.FAILED, message = e.message ?: "")
                }
            }
        } while (synchronized(this) { again })
    }

    /** Every chapter with text has chunks in the store. */
    private suspend fun isIndexed(storage: BookStorage, store: BoxStore, bookId: Long): Boolean {
        val indexed = BookChunkIndex.indexedChapters(store, bookId).toHashSet()
        return storage.loadChapters(bookId).all { it.charCount <= 0 || it.chapterIndex in indexed }
    }
}
