package unnamed

import kotlin.coroutines.Continuation

/**
 * Gives search_book's keyword fallback the text of every chapter up to the one being read, in
 * chapter order; search_book itself cuts the current chapter at the reading position.
 */
class PlannerResultCoroutine(
    private val planner: SyncPlanner,
    private val bookId: Long,
    private val completion: Continuation<*>?,
) {
    suspend fun chaptersUpTo(chapterIndex: Int): List<ChapterText> {
        val loader = SyncTaskCoroutine(planner, bookId, null)
        // A chapter whose text cannot be found is left out.
        return planner.sourceClient.loadChapters(bookId)
            .filter { it.chapterIndex <= chapterIndex }
            .sortedBy { it.chapterIndex }
            .mapNotNull { loader.loadChapter(it.chapterIndex) }
    }
}
