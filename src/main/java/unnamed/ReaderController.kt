package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ReaderController(
    private val scope: CoroutineScope,
    val repository: BookStorage,
    private val stateHolder: ReaderViewModel,
) {

    /**
     * Serializes layout work so only one chapter is laid out at a time, whether prefetch or push
     * started it.
     */
    private val mutex = Mutex()

    /**
     * Chapter indices with a layout in flight, so prefetch and push do not queue the same chapter
     * twice.
     */
    internal val pendingIndices = mutableSetOf<Int>()
    private var prevItem: PageInfo? = null
    private var currentItem: PageInfo? = null
    private var nextItem: PageInfo? = null
    private var loadJob: Job? = null
    /**
     * Bumped by setOptions and relayout; a push job stores its layouts only while its version is
     * still the latest.
     */
    internal var version = 0
    private var options: Map<String, Any> = emptyMap()
    var source: TextLineLayout? = null

    var currentIndex: Int = 0
    var currentOffset: Int = 0
    var selectedIndex = 0
        private set

    val currentPage: ChapterLayout?
        get() = currentItem?.layout

    val currentItemUi: PageState
        get() = currentPage?.let { cp ->
            cp.pages.getOrNull(selectedIndex)?.let { page ->
                createItem(page, cp)
            }
        } ?: createPlaceholder(currentIndex)

    var items: List<ChapterMeta> = emptyList()
    var totalLength: Long = 0L
    //目录偏移数组
    var offsets = LongArray(0)

    fun seekTo(index: Int, offset: Int) {
        // With no chapters there is nothing to clamp to, so the position stays unchanged.
        if (items.isEmpty()) return

        // Out-of-range indices are clamped to the first or last chapter rather than rejected;
        // negative offsets become 0.
        currentIndex = index.coerceIn(0, items.size - 1)
        currentOffset = offset.coerceAtLeast(0)
        relinkNeighbors()
    }

    /**
     * Lays the held chapters out again at the current position, for a new [source] (the page's size,
     * font or spacing changed): push drops their old layouts and builds new ones; seekTo's prefetch
     * builds those of chapters not held yet.
     */
    fun relayout() {
        push(++version, listOfNotNull(currentItem, nextItem, prevItem))
        seekTo(currentIndex, currentOffset)
    }

    fun onPageSelected(index: Int) {
        // Only the current chapter and its two neighbours are handled; any other index is ignored.
        when (index) {
            currentIndex -> {
                selectedIndex = currentPage?.pageIndexOf(currentOffset) ?: 0

                stateHolder.setPosition(0)
                publishState()
            }

            currentIndex - 1 -> {
                stateHolder.setPosition(-1)
            }

            currentIndex + 1 -> {
                stateHolder.setPosition(1)
            }
        }
    }

    fun prefetch(index: Int) {
        if (index !in items.indices) return
        val target = listOf(prevItem, currentItem, nextItem).find { it?.index == index }
        // A chapter is loaded only when it has no layout yet and no load for it is in flight.
        if (target?.layout == null && index !in pendingIndices) {
            pendingIndices += index
            scope.launch {
                try {
                    // A chapter not held yet is read from the book first and held beside the current one.
                    val item = target ?: PageInfo(index, stateHolder.loadChapterText(index))
                    val layout = loadChapter(index, item.text.orEmpty())
                    item.layout = layout
                    hold(item)
                } finally {
                    pendingIndices -= index
                }
            }
        }
    }

    suspend fun loadChapter(
        index: Int,
        text: String
    ): ChapterLayout? {
        // Without a line layout no chapter can be built, so callers get null.
        val lineLayout = source ?: return null
        val name = items.getOrNull(index)?.title.orEmpty()
        return mutex.withLock {
            withContext(Dispatchers.Default) {
                lineLayout.layoutChapter(index, name, text, options)
            }
        }
    }

    private fun push(
        version: Int,
        items: List<PageInfo>
    ) {
        // Layouts built with the old options are cleared so they are not shown while new ones
        // load.
        items.forEach { item ->
            item.layout = null
        }
        loadJob?.cancel()
        // The cancelled job lays none of these out any more, so they leave pendingIndices (its
        // finally removes them again later) and are all queued below.
        items.forEach { item -> pendingIndices.remove(item.index) }
        // Only chapters that are not already loading get queued again.
        val pending = items.filter { item -> pendingIndices.add(item.index) }
        // Layouts from a push superseded by a later setOptions or relayout call are discarded.
        loadJob = scope.launch {
            ItemRemover(pending, this@ReaderController, version, pending).run()
        }
    }

    private fun publishState() {
        // Read once so the ui state and the delayed report carry the same position.
        val chapterIndex = currentIndex
        val chapterOffset = currentOffset
        val pageIndex = selectedIndex
        val totalPages = currentPage?.pages?.size ?: 1

        val progress = getProgress(currentIndex, currentOffset)
        stateHolder.uiState.update {
            val controller = stateHolder.controller
            val chapterLength = controller.items.getOrNull(controller.currentIndex)?.charCount ?: 0
            // chapterProgress is offset over chapter length, clamped to 0..1; offset 250 in a
            // 1000-char chapter gives 0.25, and a zero length gives 0.
            it.copy(
                currentIndex = chapterIndex,
                currentOffset = chapterOffset,
                selectedIndex = pageIndex,
                totalPages = totalPages,
                progress = progress,
                chapterProgress = if (chapterLength > 0) {
                    (controller.currentOffset.toFloat() / chapterLength).coerceIn(0f, 1f)
                } else {
                    0f
                }
            )
        }
        // Each call cancels the pending report, so a position is reported only after 750 ms
        // without another change.
        stateHolder.job?.cancel()
        stateHolder.job = stateHolder.viewModelScope.launch {
            delay(750L)
            stateHolder.reportProgress(chapterIndex, chapterOffset)
        }
    }

    /** Holds a loaded chapter in the slot its index has now; the current one is shown at once. */
    private fun hold(item: PageInfo) {
        when (item.index) {
            currentIndex -> {
                currentItem = item
                selectedIndex = currentPage?.pageIndexOf(currentOffset) ?: 0
                publishState()
            }
            currentIndex - 1 -> prevItem = item
            currentIndex + 1 -> nextItem = item
        }
    }

    private fun relinkNeighbors() {
        val candidates = listOf(prevItem, currentItem, nextItem)
        // Loaded items that still fit the new position are kept; the rest are dropped.
        currentItem = candidates.find { it?.index == currentIndex }
        prevItem = candidates.find { it?.index == currentIndex - 1 }
        nextItem = candidates.find { it?.index == currentIndex + 1 }
        selectedIndex = currentPage?.pageIndexOf(currentOffset) ?: 0
        // The current chapter is requested first, then the following one, then the preceding one.
        prefetch(currentIndex)
        prefetch(currentIndex + 1)
        prefetch(currentIndex - 1)
        stateHolder.setPosition(0)
        publishState()
    }

    public fun setOptions(options: Map<String, Any>) {
        // Equal options change nothing, so existing layouts are kept.
        if (options == this.options) return

        this.options = options
        val source = source
        if (source != null) {
            val newItems = listOfNotNull(currentItem, nextItem, prevItem)
            if (newItems.isNotEmpty()) {
                // Each change gets a new version so results from an earlier push are ignored.
                val version = ++this.version
                push(version, newItems)
            }
        }
    }

    private fun createPlaceholder(index: Int): ChapterPlaceholder {
        // With no chapters the range collapses to 0..0, so type is 0.
        val type = index.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        return ChapterPlaceholder(type, items.getOrNull(index)?.title.orEmpty())
    }

    private fun getProgress(currentIndex: Int, currentOffset: Int): Float {
        // Chapter i needs an entry after it in offsets; offsets[i] is added to the in-chapter
        // offset. Example: offsets [0, 1000, 3000], totalLength 3000, chapter 1 at offset 500
        // gives (1000 + 500) / 3000 = 0.5.
        if (totalLength <= 0 || currentIndex < 0 || currentIndex >= offsets.size - 1) return 0f
        return ((offsets[currentIndex] + currentOffset) / totalLength.toDouble()).toFloat().coerceIn(0f, 1f)
    }

    companion object {
        // Cuts the lines around a match out of the current chapter text, at most 240 chars on each side.
        fun extractSnippet(controller: ReaderController, range: IntRange): String = extractSnippet(controller.currentItem?.text, range)

        // The same cut from a chapter's text (the in-book search's hits: SearchViewModel.search).
        fun extractSnippet(text: String?, range: IntRange): String {
            if (text.isNullOrEmpty()) return ""

            val start = range.first
            val end = range.last
            val start2 = (start - 240).coerceIn(0, text.length)
            // The end is exclusive, so +241 keeps 240 chars after the last match char. A match
            // 500..505 in 2000 chars gives window 260..746.
            val end2 = (end + 241).coerceIn(start2, text.length)

            // The snippet starts just after the last line break before the match when that break
            // lies inside the window, otherwise at the window edge.
            val beforeLineBreak = text.lastIndexOf('\n', startIndex = start.coerceIn(0, text.length - 1))
                .takeIf { it in start2..<start }?.plus(1)
                ?: start2

            val afterLineBreak = text.indexOf('\n', startIndex = (end + 1).coerceIn(0, text.length))
                .takeIf { it in (end + 1)..<end2 }
                ?: end2

            // U+FFFC placeholders are replaced by a readable image marker.
            return text.substring(beforeLineBreak, afterLineBreak)
                .replace("\uFFFC", "\uFF3B图片\uFF3D")
                .trim()
        }

        fun createItem(page: Page, chapter: ChapterLayout): LoadedPage {
            return LoadedPage(chapter.chapterIndex, chapter.title, page.index, chapter.pages.size, page)
        }
    }

}
