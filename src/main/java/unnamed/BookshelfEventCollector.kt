package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [BookshelfViewModel.effects] (ChapterCoroutine.collectBookshelfEvents): a newly imported
 * book goes to [onEdit] (its details page, where the imported metadata can be corrected), a file
 * that was already in the library goes to [onOpen] with the stored book, and a failure's message
 * is shown through [messageHost], and a TXT's import session goes to [onPreview] with its id. The callbacks receive the book's id, the argument of the
 * book/{bookId} and reader/{bookId} routes. [kind] is the constructor's merge id (3).
 */
class BookshelfEventCollector(
    private val onOpen: (Any?) -> Any?,
    private val onEdit: (Any?) -> Any?,
    private val messageHost: SnackbarHostState,
    @Suppress("unused") private val kind: Int,
    private val onPreview: (Any?) -> Any? = {},
) : FlowCollector<BookshelfEvent> {
    override suspend fun emit(value: BookshelfEvent) {
        when (value) {
            is ImportedEvent -> onEdit(value.book.id)
            is SkippedEvent -> onOpen(value.book.id)
            is PreviewEvent -> onPreview(value.sessionId)
            is ErrorEvent -> messageHost.showSnackbar(value.message)
        }
    }
}
