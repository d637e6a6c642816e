package unnamed

/**
 * Page geometry and spacing for laying out a chapter. width and height are the page's content
 * size; maxWidth is the extent a page's lines may fill before a new page starts, and leftover
 * space smaller than justifyThreshold is spread between a full page's lines.
 */
class PageParams(
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val maxWidth: Float,
    @JvmField val justifyThreshold: Float,
    @JvmField val lineHeight: Float,
    @JvmField val altLineHeight: Float,
    @JvmField val topGap: Float,
    @JvmField val titleGap: Float,
    @JvmField val paragraphGap: Float,
    @JvmField val lineGap: Float,
)
