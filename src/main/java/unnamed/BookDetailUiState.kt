package unnamed

/**
 * What the book page shows (BookViewModel.uiState): the book and its parts (see
 * [MergedChapterData]), the reading time from reading_daily ([totalReadingMs] in all,
 * [readingDays] with any reading, [longestStreak] the most consecutive such days, and
 * [dailyReading] per epoch day), whether the data is still [loading], and the page's own
 * [bookmarkPanel] toggle, and whether a picked cover is being stored ([updating]).
 */
data class BookDetailUiState(
    val book: BookEntity?,
    val chapters: List<ChapterEntity>,
    val bookmarks: List<BookmarkEntity>,
    val notes: List<ReadingNote>,
    val annotations: List<AnnotationEntity>,
    val illustrations: List<IllustrationEntity>,
    val totalReadingMs: Long,
    val readingDays: Int,
    val longestStreak: Int,
    val dailyReading: Map<Long, Long>,
    val loading: Boolean,
    val bookmarkPanel: Boolean,
    val updating: Boolean = false,
) {
    /**
     * How far the book is read (ComposeBlockLambda case 0's progress row): the chapters up to and
     * including the current one (lastReadChapterIndex is zero-based) over the chapter count, 0
     * without a book or chapters.
     */
    @JvmField
    val progress: Float =
        if (book == null || chapters.isEmpty()) 0f
        else ((book.lastReadChapterIndex + 1).toFloat() / chapters.size).coerceIn(0f, 1f)

    companion object {
        /** The loaded state for [parts], the reading_daily rows [daily] and the panel toggle. */
        fun of(parts: MergedChapterData, daily: List<ReadingDailyEntity>, bookmarkPanel: Boolean, updating: Boolean = false): BookDetailUiState {
            val readDays = daily.filter { it.durationMs > 0 }.map { it.epochDay }.sorted()
            var longest = 0
            var run = 0
            var previous: Long? = null
            for (day in readDays) {
                run = if (previous != null && day == previous + 1) run + 1 else 1
                if (run > longest) longest = run
                previous = day
            }
            return BookDetailUiState(
                parts.book,
                parts.chapters,
                parts.bookmarks,
                parts.notes,
                parts.annotations,
                parts.illustrations,
                daily.sumOf { it.durationMs },
                readDays.size,
                longest,
                daily.associate { it.epochDay to it.durationMs },
                false,
                bookmarkPanel,
                updating,
            )
        }
    }
}
