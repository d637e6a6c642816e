package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * A transaction block on a connection of the chat DAO's database; kind 18 inserts [entity] into
 * the conversations table and returns the new row's id (BookmarkSaver runs it).
 */
class ConversationQuery(
    private val kind: Int,
    private val dao: MessageDao,
    private val entity: ConversationEntity,
) : (SQLiteConnection) -> Long {
    override fun invoke(connection: SQLiteConnection): Long = ConversationEntityInsertAdapter().insertAndReturnId(connection, entity)
}

/** Inserts a conversations row; id 0 lets SQLite assign the id. Columns: ConversationEntity, in its order. */
internal class ConversationEntityInsertAdapter : EntityInsertAdapter<ConversationEntity>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `conversations` (`id`,`bookId`,`personaId`,`title`,`type`,`parentConversationId`,`branchedFromMessageId`,`memoryConsolidatedThroughMessageId`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        statement.bindLong(1, entity.id)
        entity.bookId.let { if (it == null) statement.bindNull(2) else statement.bindLong(2, it) }
        entity.personaId.let { if (it == null) statement.bindNull(3) else statement.bindLong(3, it) }
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.type)
        entity.parentConversationId.let { if (it == null) statement.bindNull(6) else statement.bindLong(6, it) }
        entity.branchedFromMessageId.let { if (it == null) statement.bindNull(7) else statement.bindLong(7, it) }
        statement.bindLong(8, entity.memoryConsolidatedThroughMessageId)
        statement.bindLong(9, entity.createdAt)
        statement.bindLong(10, entity.updatedAt)
    }
}

/**
 * Kind 1 of the chat DAO's conversation queries (TaskEventCollector's switch): the latest companion
 * conversation of book [bookId] with persona [personaId], or null (read as DatabaseCallable case 21).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ConversationQuery(bookId: Long, kind: Int, personaId: Long): (SQLiteConnection) -> ConversationEntity? = { connection ->
    val statement = connection.prepare(
        "SELECT id FROM conversations WHERE bookId = ? AND personaId = ? AND type = 'COMPANION' ORDER BY updatedAt DESC, id DESC LIMIT 1",
    )
    val id = try {
        statement.bindLong(1, bookId)
        statement.bindLong(2, personaId)
        if (statement.step()) statement.getLong(0) else null
    } finally {
        statement.close()
    }
    id?.let { DatabaseCallable(21, it).invoke(connection) as ConversationEntity? }
}
