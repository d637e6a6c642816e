package unnamed

/**
 * One in-book search hit (SearchUiState.items; ActionFunction case 24 selects [start, end) on the
 * page when it is clicked): the character range of the match and the text shown for it.
 */
data class CursorRange(
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val text: String,
)
