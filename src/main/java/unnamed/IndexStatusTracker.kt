package unnamed

import io.objectbox.BoxStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Tracks the vector index status of each book. The statuses live in memory only (book id ->
 * IndexEntry in [progress]); the index itself is the BookChunk box of the ObjectBox store.
 */
class IndexStatusTracker internal constructor(
    internal val indexDao: BookStorage,
    val providerDao: ModelDao,
    @JvmField val storeProvider: dagger.Lazy<BoxStore>,
    @JvmField val scheduler: IndexScheduler,
) {
    private val statuses = MutableStateFlow<Map<Long, IndexEntry>>(emptyMap())

    /** The last status written for each book; a book with none written is not in the map. */
    val progress: StateFlow<Map<Long, IndexEntry>> = statuses.asStateFlow()

    /** Replaces the book's status. */
    fun update(bookId: Long, state: IndexState, progress: Int = 0, readableCandidates: Int = 0, message: String = "") {
        statuses.update { it + (bookId to IndexEntry(state, progress, readableCandidates, message)) }
    }

    /** Marks the book as needing attention, with the reason as its message. */
    fun report(bookId: Long, message: String) {
        update(bookId, IndexState.BLOCKED, message = message)
    }

    companion object {
        /**
         * update with default arguments, for Java callers: the mask bits follow Kotlin's
         * default-argument mask (4 progress, 8 readableCandidates, 16 message), and a set bit
         * takes that parameter's default instead of the value passed.
         */
        @JvmStatic
        fun setStatus(tracker: IndexStatusTracker, bookId: Long, state: IndexState, progress: Int, readableCandidates: Int, message: String, mask: Int) {
            tracker.update(
                bookId,
                state,
                if (mask and 4 != 0) 0 else progress,
                if (mask and 8 != 0) 0 else readableCandidates,
                if (mask and 16 != 0) "" else message,
            )
        }
    }
}
