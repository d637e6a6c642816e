package unnamed

/** One chapter's text as the chat tools see it: 0-based index, title and text. */
class ChapterText(
    val index: Int,
    val title: String,
    val content: String,
)
