/*
 * Builds a two-chapter EPUB on disk, then stores its book and chapter rows the older way: chapter
 * offsets of -1, textVersion 0 and no text.mz. It then starts MainActivity and waits for the
 * unique work named by BookTextMaterializeWorker.UNIQUE_WORK_NAME to succeed. Last, it checks that
 * the book's text.mz now exists, that its textVersion reads 2, and that BookStorage loads each
 * chapter's own sentence. WorkManager is set up before each test so the activity's work can be
 * awaited, and the app database is closed after each test.
 */
package unnamed

import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import com.brimetec.reader.feature.importer.BookTextMaterializeWorker
import androidx.work.WorkInfo
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J3: a book stored before the text store (no text.mz, textVersion 0) gets its text.mz when the app starts. */
@RunWith(RobolectricTestRunner::class)
class MaterializeTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val storage = app.component.bookStorage.get() as BookStorage

    @Before
    fun setUp() = StandInWork.initWorkManager(app)

    @After
    fun close() = (app.component.database.get() as MoReadDatabase).close()

    @Test
    fun anOldBookGetsItsTextStoreAtStart() {
        // The books directory may not exist yet in a fresh app files dir, so it is created first.
        val epub = File(app.filesDir, "books/old.epub").also { it.parentFile!!.mkdirs() }
        StandInWork.writeEpub(epub) {
            // The spine lists c1 and then c2, so one.xhtml becomes chapter 0 and two.xhtml becomes
            // chapter 1, the order the chapter rows below use.
            put("content.opf", """<?xml version="1.0"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0">
                <metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Walden</dc:title></metadata>
                <manifest><item id="c1" href="one.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="two.xhtml" media-type="application/xhtml+xml"/></manifest>
                <spine><itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
            put("one.xhtml", "<html><body><h1>Economy</h1><p>When I wrote the following pages.</p></body></html>")
            put("two.xhtml", "<html><body><h1>Sounds</h1><p>But while we are confined to books.</p></body></html>")
        }
        // The old way: the book and its chapter rows, no byte map (offset -1), no text.mz.
        val bookId = runBlocking {
            // insertBook returns the new book's id, and the text.mz path below is built from that
            // id.
            storage.insertBook(
                BookEntity(0L, "Walden", "", null, epub.absolutePath, BookSourceType.EPUB, 1L, 2, null, 0, 0, 0L, 0, "", false),
                listOf(ChapterEntity(0L, 0L, 0, "Economy", "one.xhtml", 40, -1L, 0), ChapterEntity(0L, 0L, 1, "Sounds", "two.xhtml", 40, -1L, 0)),
            )
        }
        val textFile = File(app.filesDir, "book-text/$bookId/text.mz")
        // Precondition: with no text.mz before start, its presence afterwards can only come from
        // the work run at activity start.
        assertFalse(textFile.exists())

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A state other than SUCCEEDED fails here, before any file or row is checked.
        assertEquals(WorkInfo.State.SUCCEEDED, StandInWork.awaitFinished(app, BookTextMaterializeWorker.UNIQUE_WORK_NAME).state)

        runBlocking {
            assertTrue(textFile.exists())
            assertEquals(2, storage.bookDao.findBook(bookId)!!.textVersion)
            val chapters = storage.loadChapters(bookId)
            // Each chapter is matched against a sentence from its own xhtml, so text loaded for
            // the wrong chapter fails.
            assertTrue(storage.loadChapterText(bookId, chapters[0]).contains("When I wrote the following pages."))
            assertTrue(storage.loadChapterText(bookId, chapters[1]).contains("But while we are confined to books."))
        }
    }
}
