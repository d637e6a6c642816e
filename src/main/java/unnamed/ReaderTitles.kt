package unnamed

/**
 * The reader's two titles (MergeChaptersContinuation's last step): the book title and the title of
 * the chapter at the book's reading position, which falls back to the book title when blank.
 * Both are empty when there is no book.
 */
data class ReaderTitles(
    @JvmField val bookTitle: String,
    @JvmField val chapterTitle: String,
)
