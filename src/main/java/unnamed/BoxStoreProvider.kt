package unnamed

import io.objectbox.BoxStore

/**
 * Hands the chat tools the vector store (SyncPlanner's lazy BoxStore) only when a tool runs, so
 * building the tool list does not open it. Kind 0 is search_book's, kind 1 recall_memory's.
 */
class BoxStoreProvider(
    private val planner: SyncPlanner,
    private val kind: Int,
) {
    fun store(): BoxStore = planner.secondaryFilter.get() as BoxStore
}
