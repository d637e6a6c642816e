package unnamed

/** One passage search_book returns: the 0-based chapter it comes from and its text. */
class ChunkHit(
    val chapterIndex: Int,
    val text: String,
)
