package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The bookshelf's state: whether an import is running ([importing]) and the one-off messages
 * ([messages], read by the screen as [effects]) that importing or deleting a book produces.
 * Books are imported through [importer] and deleted through [books] (ChapterCoroutine's importBook
 * and deleteBook, launched on this view model's scope).
 */
class BookshelfViewModel internal constructor(
    @JvmField val books: BookStorage,
    @JvmField internal val importer: LibraryIndex,
) : ViewModel() {

    /** True while a book is being imported. */
    @JvmField val importing = MutableStateFlow(false)

    @JvmField val messages = MutableSharedFlow<BookshelfEvent>()

    val effects: SharedFlow<BookshelfEvent> get() = messages
}

/** One-off events of the bookshelf. */
sealed interface BookshelfEvent

/** A book was imported. */
data class ImportedEvent(val book: BookEntity) : BookshelfEvent

/** The file was already in the library; [book] is the stored one. */
data class SkippedEvent(val book: BookEntity) : BookshelfEvent

/** An import or delete failed; [message] is shown to the user. */
data class ErrorEvent(val message: String) : BookshelfEvent

/** What importing a file gave: a new book, or the book already stored for it. */
sealed interface ImportResult

data class ImportSucceeded(val book: BookEntity) : ImportResult

data class ImportSkipped(val book: BookEntity) : ImportResult
