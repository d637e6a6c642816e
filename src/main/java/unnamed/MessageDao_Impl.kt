/*
 * Carries out MessageDao's operations on the RoomDatabase it is given, each through
 * performSuspending, whose two flags say whether the work only reads and whether it runs in a
 * transaction. The three writes pass false, true; the two reads pass true, false. The two reads
 * hand their SQL to DatabaseCallable by kind number. The two updates prepare, bind, step and close
 * a statement inline.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class MessageDao_Impl(__db: RoomDatabase) : MessageDao(__db) {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfMessageEntity: EntityInsertAdapter<MessageEntity> = MessageEntityInsertAdapter()

    /**
     * Returns the new row's id. Because a zero id goes through nullif, a fresh message gets the id
     * SQLite assigned, not the entity's 0.
     */
    override suspend fun insertMessage(message: MessageEntity): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMessageEntity.insertAndReturnId(_connection, message)
        }

    /**
     * The callable's result comes back untyped, so it is cast unchecked. DatabaseCallable kind 20
     * decides the SQL and the row mapping.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadMessages(conversationId: Long): List<MessageEntity> =
        performSuspending(__db, true, false, DatabaseCallable(20, conversationId)) as List<MessageEntity>

    /**
     * A missing conversation comes back as null, which the nullable cast lets through.
     */
    override suspend fun getConversation(id: Long): ConversationEntity? =
        performSuspending(__db, true, false, DatabaseCallable(21, id)) as ConversationEntity?

    override suspend fun updateTimestamp(conversationId: Long, timestamp: Long) {
        // If no conversation has that id, the UPDATE matches no row and returns without error.
        val _sql = "UPDATE conversations SET updatedAt = ? WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, timestamp)
                _stmt.bindLong(2, conversationId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The value is set without comparing it to the stored one, so passing a smaller messageId
     * moves the mark back.
     */
    override suspend fun markMemoryConsolidated(conversationId: Long, messageId: Long) {
        val _sql = "UPDATE conversations SET memoryConsolidatedThroughMessageId = ? WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, messageId)
                _stmt.bindLong(2, conversationId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}

/** Inserts a messages row; id 0 lets SQLite assign the id. Columns: MessageEntity, in its order. */
internal class MessageEntityInsertAdapter : EntityInsertAdapter<MessageEntity>() {
    /**
     * OR ABORT makes a conflict, such as an explicit id already in the table, throw and undo only
     * this statement.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `messages` (`id`,`conversationId`,`role`,`content`,`toolCallsJson`,`toolCallId`,`tokenUsage`,`createdAt`,`editedAt`,`attachmentsJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    /**
     * Bind indexes are 1-based and follow the column list of createQuery.
     */
    override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.conversationId)
        statement.bindText(3, entity.role)
        statement.bindText(4, entity.content)
        // A null field binds SQL NULL, so the five nullable columns stay empty rather than holding
        // text or zero.
        entity.toolCallsJson.let { if (it == null) statement.bindNull(5) else statement.bindText(5, it) }
        entity.toolCallId.let { if (it == null) statement.bindNull(6) else statement.bindText(6, it) }
        // tokenUsage is an Int, but SQLite has one integer binding, so it widens to Long: 1500 is
        // stored as 1500.
        entity.tokenUsage.let { if (it == null) statement.bindNull(7) else statement.bindLong(7, it.toLong()) }
        statement.bindLong(8, entity.createdAt)
        entity.editedAt.let { if (it == null) statement.bindNull(9) else statement.bindLong(9, it) }
        entity.attachmentsJson.let { if (it == null) statement.bindNull(10) else statement.bindText(10, it) }
    }
}
