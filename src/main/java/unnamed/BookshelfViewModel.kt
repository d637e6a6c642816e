package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimetec.reader.core.datastore.ShelfLayout
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The bookshelf's state: whether an import is running ([importing]) and the one-off messages
 * ([messages], read by the screen as [effects]) that importing or deleting a book produces.
 * Books are imported through [importer] and deleted through [books] (ChapterCoroutine's importBook
 * and deleteBook, launched on this view model's scope). The shelf reads [shelf] (the books by last
 * read, QueryFunction case 22), [continueReading], the search [query] and the shelf [layout]
 * (SettingsStore.layoutMode).
 */
class BookshelfViewModel internal constructor(
    @JvmField val books: BookStorage,
    @JvmField internal val importer: LibraryIndex,
    private val settings: SettingsStore,
) : ViewModel() {

    /** Every book, the latest read or imported first. */
    val shelf: StateFlow<List<BookEntity>> =
        books.observeBooks().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The shelf's search text. */
    val query = MutableStateFlow("")

    val layout: StateFlow<ShelfLayout> =
        settings.layoutMode.stateIn(viewModelScope, SharingStarted.Eagerly, ShelfLayout.GRID)

    /** The book read last (a book that was opened: lastReadAt > 0) with the title of its current chapter. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val continueReading: StateFlow<ContinueReading?> = shelf
        .map { list -> list.filter { it.lastReadAt > 0 }.maxByOrNull { it.lastReadAt } }
        .flatMapLatest { book ->
            if (book == null) flowOf(null)
            else books.observeChapters(book.id).map { chapters ->
                ContinueReading(book, chapters.firstOrNull { it.chapterIndex == book.lastReadChapterIndex }?.title.orEmpty())
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setQuery(text: String) {
        query.value = text
    }

    fun setLayout(value: ShelfLayout) {
        viewModelScope.launch { settings.putValue(value) }
    }

    /** Imports the file at [uri] (ChapterCoroutine case 5: importBook). */
    fun importBook(uri: Uri) {
        viewModelScope.launch(block = ChapterCoroutine(this, uri, null, 5))
    }

    /** Deletes [book] with its files (ChapterCoroutine.deleteBook: a failure becomes an [ErrorEvent]). */
    fun deleteBook(book: BookEntity) {
        viewModelScope.launch { ChapterCoroutine(null, null, null, 0).deleteBook(this@BookshelfViewModel, book) }
    }

    /** True while a book is being imported. */
    @JvmField val importing = MutableStateFlow(false)

    @JvmField val messages = MutableSharedFlow<BookshelfEvent>()

    val effects: SharedFlow<BookshelfEvent> get() = messages
}

/** The continue-reading card: [book] and the title of the chapter it was left at. */
data class ContinueReading(val book: BookEntity, val chapterTitle: String)

/** One-off events of the bookshelf. */
sealed interface BookshelfEvent

/** A book was imported. */
data class ImportedEvent(val book: BookEntity) : BookshelfEvent

/** The file was already in the library; [book] is the stored one. */
data class SkippedEvent(val book: BookEntity) : BookshelfEvent

/** A TXT file was opened as import session [sessionId]; its preview (import/{sessionId}) comes next. */
data class PreviewEvent(val sessionId: String) : BookshelfEvent

/** An import or delete failed; [message] is shown to the user. */
data class ErrorEvent(val message: String) : BookshelfEvent

/** What importing a file gave: a new book, the book already stored for it, or a TXT's import session. */
sealed interface ImportResult

data class ImportSucceeded(val book: BookEntity) : ImportResult

data class ImportSkipped(val book: BookEntity) : ImportResult

data class ImportPreviewReady(val sessionId: String) : ImportResult
