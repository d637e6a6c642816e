/*
 * Checks that a book whose row was inserted without an import gets its EPUB cover extracted when
 * the app starts. The test writes an EPUB with a cover-image manifest item, inserts the book and
 * one chapter through BookStorage, then launches MainActivity and waits for the
 * BookTextMaterializeWorker unique work to succeed before reading the cover path back. The book
 * has to be stored before the activity starts, since the backfill runs at start.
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J5: a book stored without its cover gets the cover from its EPUB when the app starts (CoverBackfill). */
@RunWith(RobolectricTestRunner::class)
class CoverBackfillTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val storage = app.component.bookStorage.get() as BookStorage

    /**
     * WorkManager is initialized before the activity is built, since the test later waits on the
     * unique work started by the app.
     */
    @Before
    fun setUp() = StandInWork.initWorkManager(app)

    @After
    fun close() = (app.component.database.get() as MoReadDatabase).close()

    @Test
    fun anOldBookGetsItsCoverAtStart() {
        // The extracted cover must come out byte for byte equal to this array.
        val picture = byteArrayOf(-119, 80, 78, 71, 1, 2, 3)
        // mkdirs creates the books directory, which a fresh app may not have yet.
        val epub = File(app.filesDir, "books/old.epub").also { it.parentFile!!.mkdirs() }
        StandInWork.writeEpub(epub) {
            put("content.opf", """<?xml version="1.0"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0">
                <metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Walden</dc:title></metadata>
                <manifest><item id="c1" href="one.xhtml" media-type="application/xhtml+xml"/>
                <item id="img" href="cover.png" media-type="image/png" properties="cover-image"/></manifest>
                <spine><itemref idref="c1"/></spine></package>""".toByteArray())
            put("one.xhtml", "<html><body><h1>Economy</h1><p>When I wrote the following pages.</p></body></html>".toByteArray())
            put("cover.png", picture)
        }
        val bookId = runBlocking {
            // Inserted straight through BookStorage, not imported, so nothing has extracted the
            // cover yet.
            storage.insertBook(
                BookEntity(0L, "Walden", "", null, epub.absolutePath, BookSourceType.EPUB, 1L, 1, null, 0, 0, 0L, 2, "", false),
                listOf(ChapterEntity(0L, 0L, 0, "Economy", "one.xhtml", 40, -1L, 0)),
            )
        }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Blocks until the unique work finishes; the cover is read only after it reached
        // SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, StandInWork.awaitFinished(app, BookTextMaterializeWorker.UNIQUE_WORK_NAME).state)

        val cover = File(runBlocking { storage.bookDao.findBook(bookId)!!.coverPath!! })
        // The file name is built from the book id, so the cover must sit under covers/ with this
        // exact name.
        assertEquals(File(app.filesDir, "covers/existing-$bookId.png"), cover)
        assertArrayEquals(picture, cover.readBytes())
    }
}
