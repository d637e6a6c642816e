package unnamed

/**
 * A reading summary shown as four stats (ReaderContentLambdas kind 0: 阅读时长, 阅读天数, 书签,
 * 笔记) and handed to its card (CardContentLambdas kind 0): reading time in milliseconds, days read,
 * and the bookmarks and notes (shown as counts).
 */
data class ReadingSummary(
    @JvmField val readingTime: Long,
    @JvmField val readingDays: Int,
    @JvmField val bookmarks: List<*>,
    @JvmField val notes: List<*>,
)
