package unnamed

/**
 * An image of a book's images.json that exists inside the book's directory: the record's two
 * indices and size, the file's absolute [path], and the record's label.
 */
data class ImageEntry(
    @JvmField val primaryIndex: Int,
    @JvmField val secondaryIndex: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val path: String,
    @JvmField val label: String?,
)
