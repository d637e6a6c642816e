package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A write run on a connection by performSuspending, chosen by kind (as DatabaseBlock's
 * switchIndex). Kind 1 (SyncTaskCoroutine.runSession) stores a book's reading position: its
 * chapter index and the character offset in that chapter, and the time of the write as lastReadAt
 * (the shelf's order and its continue-reading card).
 */
class SessionUpdateBlock(
    private val charOffset: Int,
    private val chapterIndex: Int,
    private val kind: Int,
    private val bookId: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            1 -> {
                val statement = connection.prepare("UPDATE books SET lastReadChapterIndex = ?, lastReadCharOffset = ?, lastReadAt = ? WHERE id = ?")
                try {
                    statement.bindLong(1, chapterIndex.toLong())
                    statement.bindLong(2, charOffset.toLong())
                    statement.bindLong(3, System.currentTimeMillis())
                    statement.bindLong(4, bookId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> throw IllegalStateException("SessionUpdateBlock case $kind")
        }
    }
}
