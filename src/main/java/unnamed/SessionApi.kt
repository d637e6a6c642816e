package unnamed

import androidx.room.util.performSuspending
import kotlin.jvm.internal.Ref

/**
 * Creates the chat's conversations and writes the messages the view model adds to them; the system
 * prompt takes the text at the book's reading position from [books].
 */
class SessionApi(@JvmField val dao: MessageDao, private val books: BookStorage) {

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
     * defaults, the one a new conversation stores (ChatViewModel.createSession). Its parts are joined
     * by the first commit's rule (AbstractEncoder.joinAnswers: blank lines between them, then
     * "回答使用简体中文。"): first the scene (AbstractEncoder.buildContextPrompt over the book's text
     * around the saved reading position, cut at [SCENE_CHARS]) and [label] when given, then the two
     * parts every persona has (the editor requires both): its name · subtitle and its 人设描述, with
     * 说话风格, the example dialogs and the enabled world book entries after it. No prompt text of
     * the persona part survives in the tree, so it is the persona's fields under the editor's labels.
     * The tools reach the model as the request's tool definitions, so they are not repeated here.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun buildSystemPrompt(
        persona: Persona,
        bookId: Long,
        label: String? = null,
        request: String = "",
        toolNames: List<String> = emptyList(),
    ): String {
        val parts = ArrayList<String>()
        AbstractEncoder.buildContextPrompt(SCENE_CHARS, readingExcerpt(bookId))?.let(parts::add)
        if (!label.isNullOrBlank()) parts.add(label)
        val identity = Ref.ObjectRef<String>()
        identity.element = if (persona.subtitle.isNotBlank()) persona.name + " · " + persona.subtitle else persona.name
        val description = Ref.ObjectRef<String>()
        description.element = buildList {
            add("人设描述：\n" + persona.personality)
            if (persona.speakingStyle.isNotBlank()) add("说话风格：\n" + persona.speakingStyle)
            for (dialog in PersonaMapper.exampleDialogue(persona)) {
                add("用户：" + dialog.name + "\n" + persona.name + "：" + dialog.value)
            }
            if (persona.worldBookEnabled) {
                for (entry in PersonaMapper.tagText(persona)) {
                    if (entry.enabled) add("世界书 · " + entry.name + "：\n" + entry.content)
                }
            }
        }.joinToString("\n\n")
        return AbstractEncoder.joinAnswers(identity, description, parts)
    }

    /**
     * The book's text around its saved reading position (half the scene before the saved offset,
     * the rest from it); null for an unknown book or chapter.
     */
    private suspend fun readingExcerpt(bookId: Long): String? {
        val book = books.bookDao.findBook(bookId) ?: return null
        val chapter = books.loadChapters(bookId).firstOrNull { it.chapterIndex == book.lastReadChapterIndex } ?: return null
        val text = books.loadChapterText(bookId, chapter)
        return text.substring((book.lastReadCharOffset - SCENE_CHARS / 2).coerceIn(0, text.length))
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

    private companion object {
        /** The most characters of the scene; the tree keeps no number for it. */
        const val SCENE_CHARS = 1200
    }
}
