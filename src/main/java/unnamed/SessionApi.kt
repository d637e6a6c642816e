package unnamed

/** Creates the chat's conversations and writes the messages the view model adds to them. */
class SessionApi(@JvmField val dao: MessageDao) {

    /**
     * Stores a new conversation of [type] for the book with its system prompt (and, when given, a
     * first user message) and returns its id. The title is cut to 60 characters.
     */
    suspend fun createSession(
        bookId: Long,
        title: String,
        type: String,
        systemPrompt: String,
        userText: String?,
        personaId: Long,
    ): Long =
        BookmarkSaver(this, bookId, personaId, title, type, System.currentTimeMillis(), systemPrompt, userText).save()

    /** Stores the persona's greeting as the conversation's first assistant message. */
    suspend fun addGreeting(conversationId: Long, greeting: String) {
        val now = System.currentTimeMillis()
        dao.insertMessage(
            MessageEntity(conversationId = conversationId, role = "assistant", content = greeting, createdAt = now),
        )
        dao.updateTimestamp(conversationId, now)
    }

    /**
     * The system prompt of one reply (SummaryTaskContinuation's first step): the persona's own
     * fields (no prompt text survives in the tree), then [label] when the screen gives one. The
     * book, the request and the offered tools' names are passed too; the tools reach the model as
     * the request's tool definitions, so they are not repeated here.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun buildSystemPrompt(persona: Persona, bookId: Long, label: String?, request: String, toolNames: List<String>): String =
        listOf(persona.name, persona.personality, persona.speakingStyle, label.orEmpty())
            .filter { it.isNotBlank() }
            .joinToString("\n\n")

    /** Replaces the conversation's last reply by a new one from the persona. */
    suspend fun regenerate(conversationId: Long, persona: Persona) {
        TODO("reply regeneration (drop the last reply and stream a new one)")
    }
}
