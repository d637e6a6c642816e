package unnamed

/** Nearest-neighbour searches on the vector store's boxes. */
object VectorSearch {

    /**
     * Runs [search] for at most [limit] results, never more than the [total] objects the box
     * holds; an empty box (or a limit below 1) gives an empty list without searching.
     */
    fun <T> nearest(total: Long, limit: Int, search: (Int) -> List<T>): List<T> {
        if (total <= 0L || limit <= 0) return emptyList()
        return search(minOf(limit.toLong(), total).toInt())
    }
}
