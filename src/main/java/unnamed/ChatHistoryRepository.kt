package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/** Reads the stored conversations for the chat screen. */
class ChatHistoryRepository(private val dao: MessageDao) {

    /**
     * The conversation's title and its persona's name, read again whenever either table changes.
     * A conversation that is not (or no longer) stored gives an empty header, as does a missing
     * persona for the name.
     */
    fun observeHeader(conversationId: Long): Flow<SessionHeader> =
        createFlow(dao.database, false, arrayOf("conversations", "personas")) { connection ->
            val statement = connection.prepare(
                "SELECT c.title, p.name FROM conversations c LEFT JOIN personas p ON p.id = c.personaId WHERE c.id = ?",
            )
            try {
                statement.bindLong(1, conversationId)
                if (statement.step()) {
                    SessionHeader(
                        if (statement.isNull(0)) "" else statement.getText(0),
                        if (statement.isNull(1)) "" else statement.getText(1),
                    )
                } else {
                    SessionHeader("", "")
                }
            } finally {
                statement.close()
            }
        }

    /** The conversation's messages in order (DatabaseCallable case 20), read again whenever the messages table changes. */
    @Suppress("UNCHECKED_CAST")
    fun observeMessages(conversationId: Long): Flow<List<MessageEntity>> =
        createFlow(dao.database, false, arrayOf("messages")) { connection ->
            DatabaseCallable(20, conversationId).invoke(connection) as List<MessageEntity>
        }

    /**
     * The book's companion conversations with the persona, last updated first (the chat's 会话历史;
     * TaskEventCollector kind 1 puts the list in ChatUiState.conversations), read again whenever the
     * table changes.
     */
    fun observeConversations(bookId: Long, personaId: Long): Flow<List<ConversationEntity>> =
        createFlow(dao.database, false, arrayOf("conversations")) { connection ->
            val statement = connection.prepare(
                "SELECT id, bookId, personaId, title, type, parentConversationId, branchedFromMessageId, " +
                    "memoryConsolidatedThroughMessageId, createdAt, updatedAt FROM conversations " +
                    "WHERE bookId = ? AND personaId = ? AND type = 'COMPANION' ORDER BY updatedAt DESC, id DESC",
            )
            try {
                statement.bindLong(1, bookId)
                statement.bindLong(2, personaId)
                val list = ArrayList<ConversationEntity>()
                fun long(i: Int) = if (statement.isNull(i)) null else statement.getLong(i)
                while (statement.step()) {
                    list += ConversationEntity(
                        statement.getLong(0), long(1), long(2), statement.getText(3), statement.getText(4),
                        long(5), long(6), statement.getLong(7), statement.getLong(8), statement.getLong(9),
                    )
                }
                list
            } finally {
                statement.close()
            }
        }
}
