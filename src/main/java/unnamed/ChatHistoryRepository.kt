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
}
