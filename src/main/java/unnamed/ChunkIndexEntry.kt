package unnamed

/** Where one chapter's text sits in the book's text file (BookStorage.writeBookText). */
data class ChunkIndexEntry(
    val index: Int,
    val byteLength: Int,
    val charLength: Int,
    val byteOffset: Long,
)
