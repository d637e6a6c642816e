package unnamed

/** One piece of a laid-out line: its text and its horizontal start and end on the page. */
data class TextPiece(
    @JvmField val start: Float,
    @JvmField val end: Float,
    @JvmField val text: String,
)
