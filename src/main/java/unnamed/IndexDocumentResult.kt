package unnamed

/** EmbeddingIndexWorker.indexDocument's result when the book no longer exists. */
object NotFoundResult

/**
 * EmbeddingIndexWorker.indexDocument's result when the book can't be indexed now (no usable
 * embedding model, text not stored yet); [message] says why and is also the book's status message.
 */
class ErrorResult2(@JvmField val message: String)
