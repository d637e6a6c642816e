package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The in-book search (ReaderFunctionAdapter case 14 runs a query on it; ActionFunction case 24
 * resets it when a hit is chosen). targetId is the book searched; chapterIndex the chapter on the
 * reader's screen (the reader sets it); searchJob the running search.
 */
class SearchViewModel(savedStateHandle: SavedStateHandle, private val books: BookStorage) : ViewModel() {

    // 0 means no book, and no search starts.
    @JvmField val targetId: Long = savedStateHandle.bookIdOrNull() ?: 0L

    @JvmField val uiState = MutableStateFlow(SearchUiState())

    @JvmField var searchJob: Job? = null

    @JvmField var chapterIndex: Int = 0

    /** Cancels a running search and returns the panel to its empty state. */
    fun refresh() {
        searchJob?.cancel()
        searchJob = null
        uiState.value = SearchUiState()
    }

    /**
     * Finds [query] (trimmed, not blank; case ignored) in the text of the chapter on the reader's
     * screen ([chapterIndex]): a hit is a range in that chapter, which ActionFunction case 24
     * selects on the page, shown with its snippet (ReaderController.extractSnippet: the lines around
     * it). Ends the search with the hits, or with the error's message.
     */
    suspend fun search(query: String) {
        try {
            val chapter = books.bookDao.chapters(targetId).firstOrNull { it.chapterIndex == chapterIndex }
            val text = chapter?.let { books.loadChapterText(targetId, it) }.orEmpty()
            val hits = ArrayList<CursorRange>()
            var start = text.indexOf(query, 0, ignoreCase = true)
            while (start >= 0) {
                val end = start + query.length
                hits += CursorRange(start, end, ReaderController.extractSnippet(text, start until end))
                start = text.indexOf(query, end, ignoreCase = true)
            }
            uiState.update { it.copy(isSearching = false, error = null, items = hits) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.update { it.copy(isSearching = false, error = e.message ?: e.toString()) }
        }
    }
}

/** The search ReaderFunctionAdapter case 14 launches (kind 13): [SearchViewModel.search] of the trimmed query. */
class StringTask(
    private val viewModel: SearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.search(query)
    }
}
