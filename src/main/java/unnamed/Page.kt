package unnamed

/**
 * One laid-out page: its index in the chapter, the chapter text offset it starts at, and its
 * lines ([TextRun]s) from top to bottom.
 */
class Page(
    @JvmField val index: Int,
    @JvmField val startOffset: Int,
    @JvmField val runs: List<TextRun>,
)
