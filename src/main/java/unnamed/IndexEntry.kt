package unnamed

/**
 * The status IndexStatusTracker keeps for one book: its state, the chapters indexed so far out of
 * total, and the line shown with it.
 */
data class IndexEntry(
    @JvmField val state: IndexState,
    @JvmField val indexed: Int,
    @JvmField val total: Int,
    @JvmField val message: String,
)
