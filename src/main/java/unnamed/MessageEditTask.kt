package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Edit and resend (DispatchTask2 case 2): message [messageId] of conversation [conversationId]
 * takes [text] (SessionTitleUpdate.refineTitle: the edited text, and for a user message the later
 * messages dropped), and an edited user message is answered again by [persona].
 */
class MessageEditTask(
    private val messageId: Long,
    private val conversationId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val persona: Persona,
    private val viewModel: ChatViewModel,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = viewModel.uiState.value.messages.firstOrNull { it.id == messageId } ?: return
        val trimmed = text.trim()
        SessionTitleUpdate(viewModel.dataStore, messageId, trimmed, System.currentTimeMillis(), message).refineTitle()
        if (message.role == "user") {
            val bookId = viewModel.sessionApi.dao.getConversation(conversationId)?.bookId ?: 0L
            viewModel.requestReply(bookId, persona, conversationId, "", trimmed, emptySet())
        }
    }
}
