package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BookViewModel(
    savedStateHandle: SavedStateHandle,
    private val bookSource: ChapterSource,
    private val noteSource: NoteRepository,
    private val annotationSource: AnnotationCreator,
    private val illustrationSource: IllustrationScanner,
    @JvmField internal val dataSource: DocumentParser,
    private val progressSource: NotesExporter
) : ViewModel() {

    // The id may be stored as Long, Int or String.
    @JvmField internal val bookId: Long = when (val raw = savedStateHandle.get<Any>("bookId")) {
        is Long -> raw
        is Int -> raw.toLong()
        is String -> raw.toLongOrNull()
        else -> null
    } ?: error("缺少 bookId")

    /**
     * Feeds uiState directly, so toggling it re-emits without a database query.
     */
    private val bookmarkState = MutableStateFlow(false)
    /**
     * Buffered so events sent with no collector wait, up to capacity, instead of suspending the
     * sender; each event reaches one collector only.
     */
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    val uiState: StateFlow<ScanWiFiRateLimiter>

    init {
        val dao = bookSource.dao
        val bookParts = combine(
            bookSource.observeBook(bookId),
            bookSource.observeChapters(bookId),
            createFlow(dao.db, false, arrayOf("bookmarks"), DatabaseCallable(12, bookId)),
            BookPartsCombiner(4, 0, null)
        )
        // Each Room flow re-runs its query whenever its named table changes.
        val extraParts = combine(
            createFlow(noteSource.dao.db, false, arrayOf("notes"), NoteQuery(1, bookId)),
            createFlow(annotationSource.dao.db, false, arrayOf("annotations"), DatabaseCallable(7, bookId)),
            createFlow(illustrationSource.dao.db, false, arrayOf("illustrations"), DatabaseCallable(27, bookId)),
            BookPartsCombiner(4, 1, null)
        )
        val merged = combine(bookParts, extraParts, PairCombiner(3, 0, null))
        // Runs for the ViewModel's lifetime, whether or not uiState has subscribers.
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(7, null, this))
        val daily = createFlow(dao.db, false, arrayOf("reading_daily"), DatabaseCallable(14, bookId))
        // combine waits until every source has emitted once, so initialValue is shown until then.
        // WhileSubscribed(5_000) keeps upstream queries alive 5 s after the last subscriber
        // leaves.
        uiState = combine(merged, daily, bookmarkState, UiStateCombiner(4, null)).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ScanWiFiRateLimiter(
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
                false
            )
        )
    }
}
