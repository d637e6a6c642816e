package unnamed

import android.content.Context
import java.io.File

/** Where a book's stored text lives: files/book-text/<bookId>/ (BookStorage writes text.mz there). */
class FileLayout(val context: Context) {

    /** Deletes the book's text directory, text.mz and any leftover temporary file with it. */
    fun deleteBookText(bookId: Long) {
        File(File(context.filesDir, "book-text"), bookId.toString()).deleteRecursively()
    }
}
