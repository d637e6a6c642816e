/*
 * Reads every notes row of one book from an open SQLite connection into ReadingNote objects.
 * Column positions are found once by name before stepping, so each row is read by index.
 * conversationId and progress are checked with isNull because they may be null. The statement is
 * closed in finally, whether reading ends normally or throws.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/** The notes table's rows of one book, newest first (BookViewModel's notes flow runs it). */
fun queryNotesByBook(connection: SQLiteConnection, bookId: Long): List<ReadingNote> {
    val statement = connection.prepare("SELECT * FROM notes WHERE bookId = ? ORDER BY timestamp DESC")
    try {
        statement.bindLong(1, bookId)
        // Throws when the result has no column of this name, before any row is read.
        val id = getColumnIndexOrThrow(statement, "id")
        val book = getColumnIndexOrThrow(statement, "bookId")
        val persona = getColumnIndexOrThrow(statement, "personaId")
        val title = getColumnIndexOrThrow(statement, "title")
        val content = getColumnIndexOrThrow(statement, "content")
        val category = getColumnIndexOrThrow(statement, "category")
        val conversation = getColumnIndexOrThrow(statement, "conversationId")
        val chapter = getColumnIndexOrThrow(statement, "chapterIndex")
        val progress = getColumnIndexOrThrow(statement, "progress")
        val timestamp = getColumnIndexOrThrow(statement, "timestamp")
        val notes = ArrayList<ReadingNote>()
        // step returns false past the last row, so a book with no notes gives an empty list.
        while (statement.step()) {
            notes.add(
                ReadingNote(
                    statement.getLong(id),
                    statement.getLong(book),
                    statement.getLong(persona),
                    statement.getText(title),
                    statement.getText(content),
                    statement.getText(category),
                    if (statement.isNull(conversation)) null else statement.getLong(conversation),
                    statement.getLong(chapter).toInt(),
                    if (statement.isNull(progress)) null else statement.getLong(progress).toInt(),
                    statement.getLong(timestamp),
                ),
            )
        }
        return notes
    } finally {
        statement.close()
    }
}
