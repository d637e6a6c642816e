package unnamed

/**
 * The in-book search panel's state (SearchViewModel.uiState): the query as typed, whether a search
 * is running, the last error, and the hits (ActionFunction case 25 lists them).
 */
data class SearchUiState(
    val query: String = "",
    val isSearching: Boolean = false,
    val error: String? = null,
    @JvmField val items: List<CursorRange> = emptyList(),
)
