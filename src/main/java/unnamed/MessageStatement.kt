package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A write on conversation [conversationId]'s messages run by performSuspending, chosen by kind:
 * kind 4 (SessionTitleUpdate.refineTitle after a user message was edited, MultiStepCoroutine label 1) deletes the messages
 * after message [messageId], so the conversation is answered again from the edited one.
 */
class MessageStatement(
    private val conversationId: Long,
    private val kind: Int,
    private val messageId: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        if (kind != 4) throw IllegalStateException("MessageStatement case $kind")
        val statement = connection.prepare("DELETE FROM messages WHERE conversationId = ? AND id > ?")
        try {
            statement.bindLong(1, conversationId)
            statement.bindLong(2, messageId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/**
 * MultiStepCoroutine label 0's delete of a user's turn: the messages of conversation
 * [conversationId] from message [fromId] up to, not including, message [untilId] (the next user
 * message, or Long.MAX_VALUE for none).
 */
class MessageRangeBlock(
    private val conversationId: Long,
    private val fromId: Long,
    private val untilId: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM messages WHERE conversationId = ? AND id >= ? AND id < ?")
        try {
            statement.bindLong(1, conversationId)
            statement.bindLong(2, fromId)
            statement.bindLong(3, untilId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
