package unnamed

/** The image drawn on an image line, with its size on the page and its description. */
class ImageRunStyle(
    @JvmField val source: String,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val description: String?,
)
