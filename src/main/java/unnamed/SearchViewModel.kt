package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The in-book search (ReaderFunctionAdapter case 14 runs a query on it; ActionFunction case 24
 * resets it when a hit is chosen). targetId is the book searched; searchJob the running search.
 */
class SearchViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    // 0 means no book, and no search starts.
    @JvmField val targetId: Long = savedStateHandle.bookIdOrNull() ?: 0L

    @JvmField val uiState = MutableStateFlow(SearchUiState())

    @JvmField var searchJob: Job? = null

    /** Cancels a running search and returns the panel to its empty state. */
    fun refresh() {
        searchJob?.cancel()
        searchJob = null
        uiState.value = SearchUiState()
    }
}
