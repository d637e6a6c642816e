package unnamed

/** Where add_annotation found its quote: the chapter and the quote's [start, end) char offsets. */
data class QuoteMatch(
    val chapterIndex: Int,
    val start: Int,
    val end: Int,
)
