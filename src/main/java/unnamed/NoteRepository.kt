package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * The notes repository: reading notes and plot summaries (table notes). Its readers query the
 * table through dao.db.
 */
class NoteRepository(val dao: MessageDao) {
    private val insertAdapter: EntityInsertAdapter<ReadingNote> = ReadingNoteInsertAdapter()

    /**
     * Stores a note of the given category ("NOTE" or "PLOT_SUMMARY") up to chapterIndex, stamped
     * with the current time, and returns its id.
     */
    suspend fun save(
        bookId: Long,
        personaId: Long,
        title: String,
        content: String,
        category: String,
        conversationId: Long?,
        chapterIndex: Int,
        progress: Int?,
    ): Long {
        val note = ReadingNote(0L, bookId, personaId, title, content, category, conversationId, chapterIndex, progress, System.currentTimeMillis())
        return performSuspending(dao.database, false, true) { connection ->
            insertAdapter.insertAndReturnId(connection, note)
        }
    }

    /** The book page's edit of a note: its title and Markdown content change, nothing else. */
    suspend fun update(id: Long, title: String, content: String) {
        performSuspending(dao.database, false, true) { connection ->
            val statement = connection.prepare("UPDATE notes SET title = ?, content = ? WHERE id = ?")
            try {
                statement.bindText(1, title)
                statement.bindText(2, content)
                statement.bindLong(3, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

/** Inserts a notes row; id 0 lets SQLite assign the id. Columns: ReadingNote, in its order. */
internal class ReadingNoteInsertAdapter : EntityInsertAdapter<ReadingNote>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `notes` (`id`,`bookId`,`personaId`,`title`,`content`,`category`,`conversationId`,`chapterIndex`,`progress`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ReadingNote) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.bookId)
        statement.bindLong(3, entity.personaId)
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.content)
        statement.bindText(6, entity.category)
        entity.conversationId.let { if (it == null) statement.bindNull(7) else statement.bindLong(7, it) }
        statement.bindLong(8, entity.chapterIndex.toLong())
        entity.progress.let { if (it == null) statement.bindNull(9) else statement.bindLong(9, it.toLong()) }
        statement.bindLong(10, entity.timestamp)
    }
}
