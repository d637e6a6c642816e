package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A write run on a connection by performSuspending, chosen by kind (SessionTitleUpdate's callers):
 * kind 0 sets conversation [id]'s title to [text] and its updatedAt to [timestamp] (the title from
 * the first user message, and a rename); kind 1 sets message [id]'s content to [text] and its
 * editedAt to [timestamp] (SessionTitleUpdate.refineTitle, an edited message).
 */
class ConversationStatement(
    private val text: String,
    private val timestamp: Long,
    private val id: Long,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val sql = when (kind) {
            0 -> "UPDATE conversations SET title = ?, updatedAt = ? WHERE id = ?"
            1 -> "UPDATE messages SET content = ?, editedAt = ? WHERE id = ?"
            else -> throw IllegalStateException("ConversationStatement case $kind")
        }
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, text)
            statement.bindLong(2, timestamp)
            statement.bindLong(3, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
