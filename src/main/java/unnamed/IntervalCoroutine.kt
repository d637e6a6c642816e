package unnamed

import kotlin.coroutines.Continuation

/** Gives search_book the title of a chapter of the book (0-based index) for its result headings. */
class IntervalCoroutine(
    private val planner: SyncPlanner,
    private val bookId: Long,
    private val completion: Continuation<*>?,
) {
    /** Null when the book has no chapter with this index. */
    suspend fun chapterTitle(chapterIndex: Int): String? =
        planner.sourceClient.findChapter(bookId, chapterIndex)?.title
}
