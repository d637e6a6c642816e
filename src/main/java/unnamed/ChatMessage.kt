package unnamed

/**
 * A message as sent to the chat model: its role and text, the tool calls an assistant message
 * made, the id of the call a tool message answers, and the attachment contents
 * ([MessageContent] parts) loaded for the latest user message.
 */
data class ChatMessage(
    @JvmField val role: ChatRole,
    @JvmField val content: String,
    @JvmField val toolCalls: List<ToolCallInfo> = emptyList(),
    @JvmField val toolCallId: String? = null,
    @JvmField val attachments: List<Any> = emptyList(),
)
