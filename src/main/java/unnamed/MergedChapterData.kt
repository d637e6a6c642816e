package unnamed

/**
 * A book's stored parts in one value (MergeChaptersContinuation case 0 joins the book-side and the
 * chapter-side triples of BookViewModel into it): the book (null once deleted), its chapters,
 * bookmarks, notes, annotations and illustrations, each in its query's order.
 */
data class MergedChapterData(
    @JvmField val book: BookEntity?,
    @JvmField val chapters: List<ChapterEntity>,
    @JvmField val bookmarks: List<BookmarkEntity>,
    @JvmField val notes: List<ReadingNote>,
    @JvmField val annotations: List<AnnotationEntity>,
    @JvmField val illustrations: List<IllustrationEntity>,
)
