package unnamed

/** Height of one line of a font and the part of it below the baseline. */
class LineMetrics(
    @JvmField val height: Float,
    @JvmField val descent: Float,
)
