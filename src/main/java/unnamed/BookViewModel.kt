/*
 * Builds a book's detail screen state by watching Room tables for the book, its chapters,
 * bookmarks, notes, annotations, illustrations and daily reading rows, and joining them with two
 * local flags into one StateFlow. The table flows are grouped into two triples, merged, then
 * combined with the reading_daily rows and the flags, so any change to a watched table re-emits
 * the state. Actions launch coroutines that write through the storages and DAOs. Updated rows
 * reach the screen through the watched tables, not by setting state directly.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    internal val bookSource: BookStorage,
    private val noteSource: NoteRepository,
    private val annotationSource: AnnotationCreator,
    private val illustrationSource: IllustrationScanner,
    private val illustrationDao: IllustrationDao,
    @JvmField internal val dataSource: DocumentParser,
    @JvmField internal val notesExporter: NotesExporter
) : ViewModel() {

    // The id may be stored as Long, Int or String.
    @JvmField internal val bookId: Long = when (val raw = savedStateHandle.get<Any>("bookId")) {
        is Long -> raw
        is Int -> raw.toLong()
        is String -> raw.toLongOrNull()
        else -> null
    } ?: error("缺少 bookId")

    /**
     * Starts false and is passed into BookDetailUiState.of as the third combined value.
     */
    private val bookmarkState = MutableStateFlow(false)
    /**
     * With a buffered channel, sends do not suspend until the buffer fills, and receiveAsFlow
     * hands each event to only one collector.
     */
    internal val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Assigned once in init, because it depends on flows built there from bookId.
     */
    val uiState: StateFlow<BookDetailUiState>

    /** True while a picked cover is being copied and stored (the edit dialog's updating flag). */
    private val coverUpdating = MutableStateFlow(false)

    init {
        val dao = bookSource.bookDao
        // combine emits only after each of its three sources has emitted at least once, so the
        // state stays at its initial value until all have loaded.
        val bookParts = combine(
            bookSource.observeBook(bookId),
            bookSource.observeChapters(bookId),
            createFlow(dao.db, false, arrayOf("bookmarks"), DatabaseCallable(12, bookId) as (SQLiteConnection) -> List<BookmarkEntity>),
        ) { book, chapters, bookmarks -> Triple(book, chapters, bookmarks) }
        val extraParts = combine(
            createFlow(noteSource.dao.db, false, arrayOf("notes")) { connection -> queryNotesByBook(connection, bookId) },
            createFlow(annotationSource.store.database, false, arrayOf("annotations"), DatabaseCallable(7, bookId) as (SQLiteConnection) -> List<AnnotationEntity>),
            createFlow(illustrationDao.db, false, arrayOf("illustrations"), DatabaseCallable(27, bookId) as (SQLiteConnection) -> List<IllustrationEntity>),
        ) { notes, annotations, illustrations -> Triple(notes, annotations, illustrations) }
        // The merge step turns both triples into one MergedChapterData before the reading_daily
        // rows and flags are added.
        val merged = combine(
            bookParts,
            extraParts,
            MergeChaptersContinuation(3, 0, null) as suspend (Triple<*, *, *>, Triple<*, *, *>) -> MergedChapterData,
        )
        // Launched at construction and not awaited, so it runs alongside the flow setup, and any
        // rows it adds reach the state through the illustrations query.
        viewModelScope.launch(Dispatchers.IO) { illustrationSource.importOrphanedIllustrations(bookId) }
        val daily = createFlow(dao.db, false, arrayOf("reading_daily"), DatabaseCallable(14, bookId) as (SQLiteConnection) -> List<ReadingDailyEntity>)
        // With WhileSubscribed(5_000), the queries stay active for 5 seconds after the last
        // collector leaves, so a brief gap in collection does not restart them. The initial value
        // has a null book, empty lists, zero counts and only its first flag set true.
        uiState = combine(merged, daily, bookmarkState, coverUpdating) { parts, days, panel, updating -> BookDetailUiState.of(parts, days, panel, updating) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = BookDetailUiState(
                null,
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                0L,
                0,
                0,
                emptyMap(),
                true,
                false,
                false
            )
        )
    }

    /**
     * Saves the note editor's [title] and Markdown [content]: a new "NOTE" up to the chapter being
     * read when [note] is null (no persona wrote it: personaId 0), else [note]'s edit.
     */
    fun saveNote(note: ReadingNote?, title: String, content: String) {
        viewModelScope.launch {
            if (note == null) {
                // This reads the current state, so if nothing has loaded yet (a null book), the
                // note is tied to chapter 0.
                val chapter = uiState.value.book?.lastReadChapterIndex ?: 0
                noteSource.save(bookId, 0L, title, content, "NOTE", null, chapter, null)
            } else {
                // Only the title and content change; the note's type and chapter stay as stored.
                noteSource.update(note.id, title, content)
            }
        }
    }

    /** Deletes [illustration] from the gallery: its row, then its file (IllustrationScanner.deleteIllustrationFile). */
    fun deleteIllustration(illustration: IllustrationEntity) {
        viewModelScope.launch(Dispatchers.IO) { illustrationSource.deleteIllustrationFile(illustration) }
    }

    /**
     * The picked image [uri] becomes the book's cover: SuspendTaskRunner case 0 copies it
     * (DocumentParser.load, null when that fails), then BookStorage.replaceCoverPath points the
     * book at the copy and deletes the previous file.
     */
    fun replaceCover(uri: Uri) {
        viewModelScope.launch {
            // This flag flows into uiState as the fourth combined value while the copy runs.
            coverUpdating.value = true
            try {
                @Suppress("UNCHECKED_CAST")
                val path = withContext(Dispatchers.IO, SuspendTaskRunner(this@BookViewModel, uri, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)
                // A null path leaves the current cover untouched.
                if (path != null) bookSource.replaceCoverPath(bookId, path)
            } finally {
                // Reset in finally so that a failed copy or a cancelled scope never leaves the
                // flag stuck at true.
                coverUpdating.value = false
            }
        }
    }
}
