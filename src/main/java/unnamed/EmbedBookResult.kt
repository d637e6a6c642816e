package unnamed

/** What EmbeddingIndexer.embedBook came to for one book. */
sealed interface EmbedBookResult {
    /** Every chapter with text is in the vector store. */
    object Completed : EmbedBookResult

    /** The run stopped with [error] after [indexed] whole chapters were written. */
    class Failed(@JvmField val error: Throwable, @JvmField val indexed: Int) : EmbedBookResult
}
