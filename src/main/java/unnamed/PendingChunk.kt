package unnamed

/** One slice of a chapter's text waiting in EmbeddingIndexer's queue for its embedding. */
internal data class PendingChunk(val chapter: ChapterEntity, val chunkIndex: Int, val text: String)
