package unnamed

/** Builds the persona's system prompt and streams the persona's replies. */
class SessionManager {

    /** The system prompt of a new conversation with the persona about the book. */
    fun buildPrompt(persona: Persona, bookId: Long): String {
        TODO("persona system prompt")
    }

    /** Streams the persona's reply to the user message [messageId] and stores it. */
    suspend fun streamReply(
        conversationId: Long,
        persona: Persona,
        messageId: Long,
        text: String,
        style: String,
        tags: Set<String>,
    ) {
        TODO("chat reply request and its streaming")
    }
}
