package unnamed

/** Lets search_book start the background vector indexing when the book has no index yet. */
class PlannerCallback(
    private val planner: SyncPlanner,
    private val bookId: Long,
    private val kind: Int,
) {
    fun schedule() {
        planner.logger.schedule(false)
    }
}
