package unnamed

import com.brimetec.reader.core.vector.MemoryEntry
import io.objectbox.BoxStore
import kotlinx.coroutines.CancellationException

/**
 * Folds a conversation's messages into long-term memories (MemoryEntry in the vector store),
 * ProviderFactory case 0; MemoryConsolidationWorker runs it in the background, recall_memory
 * (RecallMemoryTool) finds them by vector, and the chat loop leaves the covered messages out of
 * its context (ConversationSummary).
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
     * closed; every caller in the tree passes true): the user and assistant messages after its
     * memoryConsolidatedThroughMessageId are condensed by the CHAT model into one memory a line,
     * each embedded by the EMBEDDING model and stored as a MemoryEntry of the conversation's
     * persona and book; then the mark moves to the last message taken. Not forced, it is due
     * once [DUE_MESSAGES] messages are uncovered (the number is chosen here).
     *
     * An unknown conversation, or one with nothing new, is Skipped; a chat or embedding model that
     * can't be resolved gives Unavailable; any other error gives Failed, a 429 reply as
     * RateLimitedException and a 502-504 one as ServiceUnavailableException. Cancellation is
     * rethrown.
     */
    suspend fun consolidateConversationIfDue(conversationId: Long, force: Boolean): ConsolidationState {
        try {
            val conversation = messageDao.getConversation(conversationId) ?: return ConsolidationState.Skipped
            val messages = messageDao.loadMessages(conversationId).filter {
                it.id > conversation.memoryConsolidatedThroughMessageId &&
                    (it.role == ChatRole.USER.value || it.role == ChatRole.ASSISTANT.value) && it.content.isNotBlank()
            }
            if (messages.isEmpty() || (!force && messages.size < DUE_MESSAGES)) return ConsolidationState.Skipped
            val (chat, embedder) = try {
                modelGateway.embed(EmbeddingTaskType.CHAT) to modelGateway.embed(EmbeddingTaskType.EMBEDDING)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return ConsolidationState.Unavailable(e.message ?: "")
            }
            val transcript = messages.joinToString("\n") {
                (if (it.role == ChatRole.USER.value) "用户：" else "助手：") + it.content.trim()
            }
            val reply = try {
                chat.client.chat(listOf(ChatMessage(ChatRole.SYSTEM, PROMPT), ChatMessage(ChatRole.USER, transcript)), chat.config)
            } catch (e: ApiException) {
                throw classify(e)
            }
            val summaries = reply.lines().map { it.trim().removePrefix("-").trim() }.filter { it.isNotEmpty() }
            val lastId = messages.last().id
            if (summaries.isNotEmpty()) {
                val vectors = embedder.embed(summaries)
                val now = System.currentTimeMillis()
                boxStore.boxFor(MemoryEntry::class.java).put(summaries.mapIndexed { i, summary ->
                    MemoryEntry(
                        personaId = conversation.personaId ?: 0L,
                        bookId = conversation.bookId,
                        conversationId = conversationId,
                        sourceMessageId = lastId,
                        summary = summary,
                        sourceType = SOURCE_TYPE,
                        createdAt = now,
                        embedding = VectorMath.normalize(vectors[i]),
                    )
                })
            }
            messageDao.markMemoryConsolidated(conversationId, lastId)
            return ConsolidationState.Success(summaries.size)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return ConsolidationState.Failed(e)
        }
    }

    /** A chat error reply as the error kind the worker retries on, when it is one. */
    private fun classify(e: ApiException): Throwable = when (e.code) {
        429 -> RateLimitedException(e.message, e)
        502, 503, 504 -> ServiceUnavailableException(e.message, e)
        else -> e
    }

    private companion object {
        const val DUE_MESSAGES = 20
        const val SOURCE_TYPE = "conversation"
        const val PROMPT = "把下面的对话整理成值得长期记住的要点（用户的偏好、约定、提到的事实），每行一条；没有可记的就不要输出。"
    }
}
