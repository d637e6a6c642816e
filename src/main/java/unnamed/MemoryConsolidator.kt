package unnamed

import io.objectbox.BoxStore
import kotlinx.coroutines.CancellationException

/**
 * Folds a conversation's messages into long-term memories (MemoryEntry in the vector store),
 * ProviderFactory case 0; MemoryConsolidationWorker runs it in the background.
 */
class MemoryConsolidator(
    private val messageDao: MessageDao,
    private val modelGateway: EmbeddingModel,
    private val boxStore: BoxStore,
) {

    /** What one consolidation run came to; the worker retries only some Failed ones. */
    sealed interface ConsolidationState {
        /** Memories were written; [memoryCount] of them. */
        class Success(@JvmField val memoryCount: Int) : ConsolidationState

        /** Nothing to do for the conversation. */
        object Skipped : ConsolidationState

        /** The models it needs are not usable; [reason] says why. */
        class Unavailable(@JvmField val reason: String) : ConsolidationState

        /** The run failed with [error]. */
        class Failed(@JvmField val error: Throwable) : ConsolidationState
    }

    /**
     * Consolidates the conversation when it is due, or at once when [force] (the conversation was
     * closed). An unknown conversation is Skipped; a chat or embedding model that can't be resolved
     * gives Unavailable; any other error gives Failed. Cancellation is rethrown.
     *
     * The step that writes the memories (the chat model condenses the messages after the
     * conversation's memoryConsolidatedThroughMessageId, the embedding model embeds them, they go to
     * the MemoryEntry box and the mark moves on) needs the AI clients, which are not in the tree
     * yet; until then a run with usable models ends Unavailable.
     */
    suspend fun consolidateConversationIfDue(conversationId: Long, force: Boolean): ConsolidationState {
        try {
            messageDao.getConversation(conversationId) ?: return ConsolidationState.Skipped
            try {
                modelGateway.embed(EmbeddingTaskType.CHAT)
                modelGateway.embed(EmbeddingTaskType.EMBEDDING)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return ConsolidationState.Unavailable(e.message ?: "")
            }
            return ConsolidationState.Unavailable("Memory consolidation is not available yet")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return ConsolidationState.Failed(e)
        }
    }
}
