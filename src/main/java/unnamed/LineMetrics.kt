package unnamed

/** Vertical metrics of a line in one text style: its full height, ascent and descent. */
class LineMetrics(
    @JvmField val height: Float,
    @JvmField val ascent: Float,
    @JvmField val descent: Float,
)
