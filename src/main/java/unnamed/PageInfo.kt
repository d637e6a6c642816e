package unnamed

/**
 * A chapter held by the reader around the current position: its index, its text, and its layout
 * once one has been built (null until then, and again after the layout options change).
 */
class PageInfo(
    @JvmField val index: Int,
    @JvmField val text: String?,
) {
    @JvmField var layout: ChapterLayout? = null
}
