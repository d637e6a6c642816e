package unnamed

/**
 * One chapter's text for BookStorage.writeBookText: its chapter index and its text. The chunks are
 * written in index order (SortComparator case 13).
 */
data class TextChunk(
    @JvmField val index: Int,
    @JvmField val text: String,
)
