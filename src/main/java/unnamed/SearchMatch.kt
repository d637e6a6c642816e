package unnamed

/** A scored word (DispatchingFunction's default case): its index, the word and its score. */
data class SearchMatch(
    @JvmField val index: Int,
    @JvmField val word: String,
    @JvmField val score: Int,
)
