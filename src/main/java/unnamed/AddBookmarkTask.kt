package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reader's add-bookmark action (DispatchTask kind 21): stores a bookmark of the book at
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
        viewModel.insertBookmark(chapterIndex, charOffset, excerpt, label)
    }
}
