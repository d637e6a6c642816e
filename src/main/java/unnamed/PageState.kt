package unnamed

/**
 * What the reader shows at one position: a laid-out page of a chapter ([LoadedPage]) or, while the
 * chapter is still being laid out, a [ChapterPlaceholder].
 */
interface PageState {
    val chapterIndex: Int
    val chapterTitle: String
    /** Index of the page inside its chapter. */
    val pageIndex: Int
    /** Number of pages of the chapter. */
    val pageCount: Int
}
