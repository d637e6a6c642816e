package unnamed

/** Page width and the advance of a body line and of a title line, as the line layout uses them. */
class PageParams(
    @JvmField val width: Float,
    @JvmField val lineHeight: Float,
    @JvmField val altLineHeight: Float,
)
