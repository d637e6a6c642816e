package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Loads the book a chat tool works on, with its reading position (lastReadChapterIndex,
 * lastReadCharOffset), each time the tool runs. Kind 0 is generate_image's, 1 search_book's, 2
 * write_note's and 3 save_plot_summary's; all four read the same book.
 */
class PlannerStepCoroutine(
    private val planner: SyncPlanner,
    private val bookId: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) {
    /** Null when the book no longer exists. */
    suspend fun currentBook(): BookEntity? = planner.sourceClient.observeBook(bookId).first()
}
