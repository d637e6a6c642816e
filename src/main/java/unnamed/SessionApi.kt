package unnamed

import androidx.room.util.performSuspending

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
     * The persona's system prompt about the book: for each reply (SummaryTaskContinuation's first
     * step, with the screen's [label] and the reply's [request] and offered tools) and, with the
     * defaults, the one a new conversation stores (ChatViewModel.createSession). No prompt text
     * survives in the tree, so it is the persona's own fields under the editor's labels: name ·
     * subtitle, 人设描述, 说话风格, the example dialogs, the enabled world book entries, then [label]
     * when given. The tools reach the model as the request's tool definitions, so they are not
     * repeated here.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun buildSystemPrompt(
        persona: Persona,
        bookId: Long,
        label: String? = null,
        request: String = "",
        toolNames: List<String> = emptyList(),
    ): String = buildString {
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
        if (!label.isNullOrBlank()) append("\n\n").append(label)
    }

    /** Renames the conversation (ConversationStatement kind 0: title and updatedAt), cut to 60 characters as a new one. */
    suspend fun renameConversation(conversationId: Long, title: String) {
        performSuspending(dao.database, false, true, ConversationStatement(title.take(60), System.currentTimeMillis(), conversationId, 0))
    }

    /** Deletes the conversation's messages; its stored system prompt stays, so later replies keep the persona. */
    suspend fun clearMessages(conversationId: Long) {
        performSuspending(dao.database, false, true) { connection ->
            execute(connection, "DELETE FROM messages WHERE conversationId = ? AND role != 'system'", conversationId)
        }
    }

    /** Deletes the conversation's messages, then the conversation (DatabaseCallable case 23). */
    suspend fun deleteConversation(conversationId: Long) {
        performSuspending(dao.database, false, true) { connection ->
            execute(connection, "DELETE FROM messages WHERE conversationId = ?", conversationId)
            DatabaseCallable(23, conversationId).invoke(connection)
        }
    }
}
