package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SwitchDispatcher case 1, a reference taking a Long on the book page's view model (the first
 * commit's book page, ContentPane, hands its chapter list one Function1): the book's reading
 * position moves to the start of the chapter whose id is [chapterId], through the reader's position
 * write (SessionUpdateBlock kind 1). An id that is not one of the book's chapters changes nothing.
 */
class BookPositionContinuation(
    private val viewModel: BookViewModel,
    private val chapterId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chapter = viewModel.uiState.value.chapters.firstOrNull { it.id == chapterId } ?: return
        performSuspending(
            viewModel.bookSource.bookDao.database, false, true,
            SessionUpdateBlock(0, chapter.chapterIndex, 1, viewModel.bookId)
        )
    }
}
