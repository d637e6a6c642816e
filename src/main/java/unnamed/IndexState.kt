package unnamed

/**
 * The vector index state of one book. The screens switch on the ordinal in this order: not
 * configured, waiting, indexing, ready, needs attention, failed.
 */
enum class IndexState {
    NOT_CONFIGURED,
    QUEUED,
    INDEXING,
    READY,
    BLOCKED,
    FAILED,
}
