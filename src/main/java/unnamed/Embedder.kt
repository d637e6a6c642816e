package unnamed

import kotlin.coroutines.Continuation

/**
 * Embeds a query text with the model assigned to EMBEDDING. SyncPlanner builds one per tool list
 * and shares it between search_book and recall_memory; both turn a failure here into their
 * "embedding unavailable" reply (search_book then falls back to keyword search).
 */
class Embedder(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val planner: SyncPlanner,
) {
    suspend fun embed(text: String): FloatArray {
        // Fails when no embedding model is assigned or its provider is gone.
        val binding = (planner.primaryFilter.get() as EmbeddingModel).embed(EmbeddingTaskType.EMBEDDING)
        return binding.embed(listOf(text)).single()
    }
}
