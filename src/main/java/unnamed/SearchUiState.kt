package unnamed

/**
 * The in-book search panel's state (SearchViewModel.uiState): the query as typed, whether a search
 * is running, the last error, and the hits (ActionFunction case 25 lists them). ReaderFunctionAdapter
 * calls the default-argument forms: SearchUiState(query, mask) and copy(state, searching, error, mask).
 */
data class SearchUiState(
    val query: String = "",
    val isSearching: Boolean = false,
    val error: String? = null,
    @JvmField val items: List<CursorRange> = emptyList(),
) {
    /** Only the query given: not searching, no error, no hits. */
    constructor(query: String, @Suppress("UNUSED_PARAMETER") mask: Int) : this(query)

    companion object {
        /** A copy with isSearching replaced unless mask bit 1 is set, and error unless bit 2 is set. */
        @JvmStatic
        fun copy(state: SearchUiState, isSearching: Boolean, error: String?, mask: Int): SearchUiState = state.copy(
            isSearching = if (mask and 2 != 0) state.isSearching else isSearching,
            error = if (mask and 4 != 0) state.error else error,
        )
    }
}
