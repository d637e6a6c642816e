package unnamed

/**
 * The chat view model's own state: the nine fields of [CompanionChatUiState] that do not come from
 * the personas table or the book's index progress, under the same names. The view model combines
 * it with those two into the screen's CompanionChatUiState.
 */
data class ChatUiState(
    @JvmField val conversationId: Long? = null,
    @JvmField val conversations: List<ConversationEntity> = emptyList(),
    @JvmField val messages: List<MessageEntity> = emptyList(),
    @JvmField val streamingText: String? = null,
    @JvmField val isStreaming: Boolean = false,
    @JvmField val toolStatus: String? = null,
    @JvmField val executionSteps: List<Any?> = emptyList(),
    @JvmField val suggestions: List<Any?> = emptyList(),
    @JvmField val error: String? = null,
) {
    /** Only [conversationId] taken from the arguments (mask bit 1 set: null too), the rest empty. */
    constructor(conversationId: Long?, mask: Int) : this(if (mask and 1 != 0) null else conversationId)

    companion object {
        /**
         * copy with default arguments, for callers outside Kotlin's named arguments: bit i of the
         * mask (in field order, 1 conversationId ... 256 error) keeps [state]'s field instead of the
         * value passed.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyState(
            state: ChatUiState,
            conversationId: Long?,
            conversations: List<*>?,
            messages: List<*>?,
            streamingText: String?,
            isStreaming: Boolean,
            toolStatus: String?,
            executionSteps: List<*>?,
            suggestions: List<*>?,
            error: String?,
            mask: Int,
        ): ChatUiState = ChatUiState(
            if (mask and 1 != 0) state.conversationId else conversationId,
            if (mask and 2 != 0) state.conversations else conversations as List<ConversationEntity>,
            if (mask and 4 != 0) state.messages else messages as List<MessageEntity>,
            if (mask and 8 != 0) state.streamingText else streamingText,
            if (mask and 16 != 0) state.isStreaming else isStreaming,
            if (mask and 32 != 0) state.toolStatus else toolStatus,
            if (mask and 64 != 0) state.executionSteps else executionSteps as List<Any?>,
            if (mask and 128 != 0) state.suggestions else suggestions as List<Any?>,
            if (mask and 256 != 0) state.error else error,
        )
    }
}
