package unnamed

/**
 * A chapter of an imported book before its row exists: its index in the book, title, href (the
 * chapter's path in the EPUB) and character count. MultiStepCoroutine's book insert (label 2)
 * makes a ChapterEntity of each.
 */
data class ParsedChapter(
    val index: Int,
    val title: String,
    val href: String,
    val charCount: Int,
)
