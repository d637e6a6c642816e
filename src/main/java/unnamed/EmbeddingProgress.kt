package unnamed

/**
 * Vector-index progress of one book, as IndexStatusBuilder reduces it: the state, how many of the
 * chapters are indexed (done of total), the assigned embedding model's name (null when none is
 * assigned) and the message the progress card shows.
 */
data class EmbeddingProgress(
    @JvmField val ownerId: Long,
    @JvmField val state: IndexState,
    @JvmField val done: Int,
    @JvmField val total: Int,
    @JvmField val modelName: String?,
    @JvmField val message: String?,
)
