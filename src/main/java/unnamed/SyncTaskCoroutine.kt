package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation

class SyncTaskCoroutine(
    private val session: SyncSession?,

    private val bookId: Long,
    private val position: Int,
    private val chapterNumber: Int,
    private val planner: SyncPlanner
) {
    // The chapter loader SyncPlanner gives search_book: no session, the chapter comes with each
    // loadChapter call.
    constructor(planner: SyncPlanner, bookId: Long, completion: Continuation<*>?) : this(null, bookId, 0, 0, planner)

    /*
     * Runs the session update in a write transaction.
     * Any failure is ignored.
     */
    suspend fun runSession() {
        try {
            val db = (session ?: return).storage
            performSuspending(
                db.bookDao.database, false, true,
                SessionUpdateBlock(position, chapterNumber, 1, bookId)
            )
        } catch (_: Throwable) {
            // failures are ignored
        }
    }

    /*
     * Finds the chapter with the requested number and resolves its content.
     * Returns null when the book has no such chapter.
     */
    suspend fun runPlanner(): Any? {
        val storage = planner.sourceClient
        // Only the first chapter with the requested number is used; any later duplicates in the
        // list are ignored.
        val match = storage.loadChapters(bookId).firstOrNull { it.chapterIndex == chapterNumber }
            ?: return null
        val storedPath = match.title
        // The stored path is returned unchanged next to the resolved one, so the caller receives
        // both.
        val usablePath = storage.loadChapterText(bookId, match)
        return ChapterText(match.chapterIndex, storedPath, usablePath)
    }

    /** The chapter with this number, as runPlanner finds it; null when the book has none. */
    suspend fun loadChapter(chapterNumber: Int): ChapterText? =
        SyncTaskCoroutine(session, bookId, position, chapterNumber, planner).runPlanner() as ChapterText?
}
