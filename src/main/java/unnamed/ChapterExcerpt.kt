package unnamed

/** A chapter's readable text as the reading tools return it; index is the zero-based chapter index. */
data class ChapterExcerpt(
    val index: Int,
    val title: String,
    val text: String,
)
