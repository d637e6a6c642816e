package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow

/**
 * Builds the persona's system prompt and streams the persona's replies. The reply runs the chat
 * loop the way the plot summary does (SummaryTaskContinuation): the tools from the tool registry
 * ([planner].buildSteps(book, persona, conversation, the persona's tools and the request's tags)),
 * channelFlow(ChatLoopContinuation) over the conversation's stored messages, collected into the
 * chat's state ([ChatReplyCollector]).
 */
class SessionManager(
    @JvmField val builder: ChatMessageBuilder,
    @JvmField val planner: SyncPlanner,
    @JvmField val dao: MessageDao,
) {

    /**
     * The system prompt of a new conversation with the persona about the book: the persona's own
     * fields under the editor's labels (no prompt text survives in the tree): name, 人设描述,
     * 说话风格, the example dialogs, and the enabled world book entries.
     */
    fun buildPrompt(persona: Persona, bookId: Long): String = buildString {
        append(persona.name)
        if (persona.subtitle.isNotBlank()) append(" · ").append(persona.subtitle)
        if (persona.personality.isNotBlank()) append("\n\n人设描述：\n").append(persona.personality)
        if (persona.speakingStyle.isNotBlank()) append("\n\n说话风格：\n").append(persona.speakingStyle)
        for (dialog in PersonaMapper.exampleDialogue(persona)) {
            append("\n\n用户：").append(dialog.name).append('\n').append(persona.name).append('：').append(dialog.value)
        }
        if (persona.worldBookEnabled) {
            for (entry in PersonaMapper.tagText(persona)) {
                if (entry.enabled) append("\n\n世界书 · ").append(entry.name).append("：\n").append(entry.content)
            }
        }
    }

    /**
     * Streams the persona's reply to the conversation (the user message [messageId] is already
     * stored) into [state]: the streamed text, tool status and steps while it runs, the error
     * ("请求失败：…", ChatViewModel.errorMessage) when it fails. The loop stores the reply and the
     * tool results itself. [style] is passed by the screens (ParamTask case 0) with no known use;
     * [text] is read from the stored messages.
     */
    suspend fun streamReply(
        conversationId: Long,
        persona: Persona,
        messageId: Long,
        text: String,
        style: String,
        tags: Set<String>,
        state: MutableStateFlow<ChatUiState>,
    ) {
        state.value = state.value.copy(streamingText = "", isStreaming = true, toolStatus = null, executionSteps = emptyList(), error = null)
        try {
            val bookId = dao.getConversation(conversationId)?.bookId ?: 0L
            val tools = planner.buildSteps(bookId, persona.id, conversationId, LinkedHashSet(PersonaMapper.traitList(persona) + tags))
            channelFlow(ChatLoopContinuation(builder, conversationId, null, ChatModelRequest(builder), tools, null))
                .collect(ChatReplyCollector(state))
            state.value = state.value.copy(streamingText = null, isStreaming = false, toolStatus = null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            state.value = state.value.copy(streamingText = null, isStreaming = false, toolStatus = null, error = ChatViewModel.errorMessage(e))
        }
    }
}
