package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reader's add-bookmark action (DispatchTask kind 21, J9): stores a bookmark of the book at
 * [chapterIndex]/[charOffset] with the page's first words as [excerpt] and the chapter title as
 * [label]. The bookmark lists (DatabaseCallable 8 and 12) read the row back.
 */
class AddBookmarkTask(
    private val viewModel: ReaderViewModel,
    private val chapterIndex: Int,
    private val charOffset: Int,
    private val excerpt: String,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val locator = "{\"chapterIndex\":$chapterIndex,\"charOffset\":$charOffset}"
        performSuspending(viewModel.books.bookDao.database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT INTO bookmarks (bookId, locatorJson, chapterIndex, charOffset, excerpt, label, createdAt) VALUES (?, ?, ?, ?, ?, ?, ?)"
            )
            try {
                statement.bindLong(1, viewModel.bookId)
                statement.bindText(2, locator)
                statement.bindLong(3, chapterIndex.toLong())
                statement.bindLong(4, charOffset.toLong())
                statement.bindText(5, excerpt)
                statement.bindText(6, label)
                statement.bindLong(7, System.currentTimeMillis())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
