package unnamed

import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BookshelfTest {
    // The app's database (ProviderFactory case 1), which the shelf reads through BookStorage.
    private val database = (RuntimeEnvironment.getApplication() as ReaderApplication).component.database.get() as MoReadDatabase

    @After
    fun close() = database.close()

    // In a Room transaction (off the main thread, as Room asks), so that Room tells the shelf's query flow when it ends.
    private fun insertBook(title: String, author: String, importedAt: Long, lastReadAt: Long) = thread { database.runInTransaction {
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO books (title, author, coverPath, epubPath, sourceType, importedAt, totalChapters, lastReadLocator, " +
                "lastReadChapterIndex, lastReadCharOffset, lastReadAt, textVersion, tags, metadataEdited) " +
                "VALUES (?, ?, NULL, ?, 'EPUB', ?, 0, NULL, 0, 0, ?, 1, '', 0)",
            arrayOf<Any>(title, author, "/books/$title.epub", importedAt, lastReadAt))
    } }.join()

    @Test
    fun showsTheEmptyShelfThenTheBooksByLastRead() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The app starts on the shelf. No books: the empty state (header only; no search field,
        // no books) above the bottom tabs.
        val empty = LaunchApp.settle(activity) { it.isNotEmpty() }
        assertEquals(listOf("Reader", "Bookshelf", "\u7edf\u8ba1", "\u8bbe\u7f6e"), empty)

        // Walden was imported first but read last, so it leads Emma (imported later, never read).
        insertBook("Emma", "Austen", importedAt = 3000, lastReadAt = 0)
        insertBook("Walden", "Thoreau", importedAt = 1000, lastReadAt = 5000)
        val label = "继续阅读 · 当前章节"
        val shelf = LaunchApp.settle(activity) { texts -> label in texts && "Austen" in texts }
        assertEquals("the continue-reading card shows the book read last: $shelf", "Walden", shelf.getOrNull(shelf.indexOf(label) - 1))
        assertEquals("the books by last read: $shelf", listOf("Thoreau", "Austen"), shelf.filter { it == "Thoreau" || it == "Austen" })
    }
}
