package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection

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

    /** The page turn being drawn (PageCurlDrawer's frame reads it; PageArea runs it). */
    @JvmField val pageTurn = PageTurnState()

    /** The direction of the last page turn asked for; the page it shows is animated from the one before. */
    @JvmField var turnAsked: PageTurnDirection? = null

    /** The page size, font and spacing the chapters were last laid out for (PageArea's layout key). */
    @JvmField var laidOutFor: List<Any>? = null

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
        recordReadingTime()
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

    /** The book's bookmarks, newest first (DatabaseCallable case 8, re-run when the table changes). */
    @Suppress("UNCHECKED_CAST")
    val bookmarks: StateFlow<List<BookmarkEntity>> = createFlow(
        books.bookDao.database, false, arrayOf("bookmarks"),
        DatabaseCallable(8, bookId) as (SQLiteConnection) -> List<BookmarkEntity>,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** When reading time was last added to reading_daily. */
    private var readingSince = System.currentTimeMillis()

    init {
        viewModelScope.launch { ChapterCoroutine(null, null, null, 0).loadBookChapters(this@ReaderViewModel) }
        // The reading settings as they change (the settings panel writes them through SettingsStore).
        viewModelScope.launch { preferences.settings.collect { settings -> uiState.update { it.copy(settings = settings) } } }
    }

    /** The text of the chapter at [index] of [chapters] ("" when there is none). */
    suspend fun loadChapterText(index: Int): String =
        chapters.getOrNull(index)?.let { books.loadChapterText(bookId, it) }.orEmpty()

    /**
     * Turns the page (the side tap zones): within the current chapter by its laid-out pages, past
     * its first or last page through [onBoundary] (the reader passes onBoundaryHit's reference).
     */
    fun turnPage(direction: PageTurnDirection, onBoundary: (PageTurnDirection) -> Any?) {
        turnAsked = direction
        val pages = controller.currentPage?.pages ?: return
        val target = controller.selectedIndex + if (direction == PageTurnDirection.NEXT) 1 else -1
        val page = pages.getOrNull(target)
        if (page != null) controller.seekTo(controller.currentIndex, page.startOffset) else onBoundary(direction)
    }

    /** Adds the time read since the last call to today's reading_daily row of the book. */
    suspend fun recordReadingTime() {
        val now = System.currentTimeMillis()
        val elapsed = (now - readingSince).coerceAtLeast(0L)
        readingSince = now
        val day = java.time.LocalDate.now().toEpochDay()
        performSuspending(books.bookDao.database, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare(
                "INSERT INTO reading_daily (bookId, epochDay, durationMs, lastReadAt) VALUES (?, ?, ?, ?) " +
                    "ON CONFLICT(bookId, epochDay) DO UPDATE SET durationMs = durationMs + excluded.durationMs, lastReadAt = excluded.lastReadAt"
            )
            try {
                statement.bindLong(1, bookId)
                statement.bindLong(2, day)
                statement.bindLong(3, elapsed)
                statement.bindLong(4, now)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Stores a bookmark (AddBookmarkTask: 添加书签, DispatchTask kind 21) at [chapterIndex]/[charOffset] (its locatorJson holds the same two values; nothing in the tree reads it). */
    suspend fun insertBookmark(chapterIndex: Int, charOffset: Int, excerpt: String, label: String) {
        performSuspending(books.bookDao.database, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare(
                "INSERT INTO bookmarks (bookId, locatorJson, chapterIndex, charOffset, excerpt, label, createdAt) VALUES (?, ?, ?, ?, ?, ?, ?)"
            )
            try {
                statement.bindLong(1, bookId)
                statement.bindText(2, "{\"chapterIndex\":$chapterIndex,\"charOffset\":$charOffset}")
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

    /** Deletes the bookmark [id] (DatabaseCallable case 16). */
    fun deleteBookmark(id: Long) {
        viewModelScope.launch { performSuspending(books.bookDao.database, false, true, DatabaseCallable(16, id)) }
    }

    /** The book's annotations by chapter and start (DatabaseCallable case 7): the page's markers and their comment area. */
    @Suppress("UNCHECKED_CAST")
    val annotations: StateFlow<List<AnnotationEntity>> = createFlow(
        books.bookDao.database, false, arrayOf("annotations"),
        DatabaseCallable(7, bookId) as (SQLiteConnection) -> List<AnnotationEntity>,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * A reply in a marker's comment area (DispatchingFunction case 27, AnnotationTextTask kind 3): the
     * annotations table is the only store of such texts, so the reply is one more annotation on the
     * same passage, which the same marker then shows.
     */
    suspend fun replyToAnnotation(annotation: AnnotationEntity, text: String): Long? =
        AnnotationCreator((books.bookDao.database as com.brimetec.reader.core.database.MoReadDatabase).getBookmarkDao()).addAnnotation(
            bookId, null, annotation.chapterIndex, annotation.startCharOffset, annotation.endCharOffset, annotation.selectedText, text.trim(),
        )

    /** Deletes the annotation [id] (DatabaseCallable case 6). */
    fun deleteAnnotation(id: Long) {
        viewModelScope.launch { performSuspending(books.bookDao.database, false, true, DatabaseCallable(6, id)) }
    }

    private companion object {
        const val AVAILABILITY_CHECKS = 10
        const val AVAILABILITY_DELAY_MS = 500L
    }
}
