package unnamed

/** An image found at a chapter text offset, with its intrinsic size. */
class ImageSpanInfo(
    @JvmField val offset: Int,
    @JvmField val source: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val description: String?,
)
