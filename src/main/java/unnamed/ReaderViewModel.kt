package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The reader screen's state: the book's chapters and settings (loaded by
 * ChapterCoroutine.loadBookChapters), the reading position kept by [controller], and the saved
 * reading progress.
 */
class ReaderViewModel(
    savedStateHandle: SavedStateHandle,
    val books: BookStorage,
    val preferences: SettingsStore,
    private val illustrations: IllustrationDao,
) : ViewModel() {

    // The id may be stored as Long, Int or String.
    @JvmField val bookId: Long = when (val raw = savedStateHandle.get<Any>("bookId")) {
        is Long -> raw
        is Int -> raw.toLong()
        is String -> raw.toLongOrNull()
        else -> null
    } ?: error("缺少 bookId")

    val uiState = MutableStateFlow(ReaderUiState())

    /** Keeps the current chapter, offset and page, and lays out the chapters around it. */
    @JvmField val controller: ReaderController = ReaderController(viewModelScope, books, this)

    /** The book's chapter rows, set once loading has read them. */
    @JvmField var chapters: List<ChapterEntity> = emptyList()

    /** Set when the book and its chapters have been loaded. */
    var isLoaded = false

    /**
     * Called with 0 when chapter content is there; a hook set after loading is called at once
     * (see ReaderFunctionAdapter's setContentHook).
     */
    @JvmField var contentHook: ((Int) -> Unit)? = null

    /** The pending delayed progress report; ReaderController cancels it on each position change. */
    var job: Job? = null

    /** Which pager page is shown relative to the current chapter: -1, 0 or 1. */
    private val pagePosition = MutableStateFlow(0)

    fun setPosition(position: Int) {
        pagePosition.value = position
    }

    /** Stores the reading position (chapter index and character offset) with the book. */
    suspend fun reportProgress(chapterIndex: Int, offset: Int) {
        performSuspending(
            books.bookDao.database, false, true,
            SessionUpdateBlock(offset, chapterIndex, 1, bookId)
        )
    }

    /**
     * Whether the book's text has been prepared (textVersion 1 or more). The text is prepared in
     * the background after import, so the book row is read again a few times before giving up.
     */
    suspend fun isBookAvailable(): Boolean {
        for (attempt in 0 until AVAILABILITY_CHECKS) {
            val book = books.bookDao.findBook(bookId) ?: return false
            if (book.textVersion >= 1) return true
            if (attempt < AVAILABILITY_CHECKS - 1) delay(AVAILABILITY_DELAY_MS)
        }
        return false
    }

    /** Waits for the book's text to be prepared; false when it is still not ready. */
    suspend fun prepareContent(): Boolean = isBookAvailable()

    /**
     * The book's placed illustrations (those with a chapter and an offset) for the chapter layout,
     * grouped by chapter index and sorted by offset within each chapter.
     */
    suspend fun loadImageSpans(): Map<String, Any> {
        @Suppress("UNCHECKED_CAST")
        val all = performSuspending(illustrations.db, true, false, DatabaseCallable(28, bookId)) as Iterable<IllustrationEntity>
        return all.filter { it.chapterIndex != null && it.charOffset != null }
            .sortedBy { it.charOffset }
            .groupBy({ it.chapterIndex.toString() }) {
                ImageSpanInfo(it.charOffset!!, it.imagePath, it.pixelWidth, it.pixelHeight, it.prompt)
            }
    }

    /**
     * The pager ran past the pages of the current chapter: move to the end of the previous chapter
     * or the start of the next one. At the first or last chapter the position stays.
     */
    fun onBoundaryHit(direction: PageTurnDirection) {
        val index = controller.currentIndex
        when (direction) {
            PageTurnDirection.PREVIOUS -> if (index > 0) {
                val previous = controller.items.getOrNull(index - 1)
                controller.seekTo(index - 1, previous?.charCount ?: 0)
            }
            PageTurnDirection.NEXT -> if (index + 1 < controller.items.size) {
                controller.seekTo(index + 1, 0)
            }
        }
    }

    private companion object {
        const val AVAILABILITY_CHECKS = 10
        const val AVAILABILITY_DELAY_MS = 500L
    }
}
