/*
 * Imports EPUB files through BookshelfViewModel the same way the shelf does and checks what is
 * stored. importFile subscribes to the view model's effects, runs ChapterCoroutine for the file's
 * Uri and returns the first event, so each call yields one BookshelfEvent. The first test checks
 * metadata, chapter titles, hrefs, text and cover, then imports the same file again and expects a
 * SkippedEvent with no extra copy or book; the second feeds a file that is not a zip.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewmodel.CreationExtras
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1: an EPUB file imported from a Uri as the shelf does (ChapterCoroutine case 5 on BookshelfViewModel). */
@RunWith(RobolectricTestRunner::class)
class EpubImportTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val viewModel = ViewModelFactory(app.component).create(BookshelfViewModel::class.java, CreationExtras.Empty)

    @After
    fun close() = (app.component.database.get() as MoReadDatabase).close()

    private fun importFile(file: File): BookshelfEvent = runBlocking {
        // UNDISPATCHED subscribes before the import can emit; first() then returns that one event.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.effects.first() }
        ChapterCoroutine(viewModel, Uri.fromFile(file), null, 5).invoke(this)
        event.await()
    }

    @Test
    fun importsAnEpubWithItsChaptersTextAndCover() = runBlocking {
        val cover = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val file = File(app.cacheDir, "walden.epub")
        // The package document sits under OEBPS/, so its path is passed to writeEpub and every
        // href inside it is relative to that folder.
        StandInWork.writeEpub(file, "OEBPS/content.opf") {
            put("OEBPS/content.opf", """<?xml version="1.0"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0">
                <metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Walden</dc:title><dc:creator>Henry David Thoreau</dc:creator></metadata>
                <manifest><item id="c1" href="text/one.xhtml" media-type="application/xhtml+xml"/>
                  <item id="c2" href="text/two.xhtml" media-type="application/xhtml+xml"/>
                  <item id="img" href="images/cover.png" media-type="image/png" properties="cover-image"/>
                  <item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/></manifest>
                <spine><itemref idref="c1"/><itemref idref="c2"/></spine></package>""".toByteArray())
            put("OEBPS/text/one.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>one</title></head><body><h1>Economy</h1><p>When I wrote the following pages.</p></body></html>".toByteArray())
            put("OEBPS/text/two.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>two</title></head><body><h1>Sounds</h1><p>But while we are confined to books.</p></body></html>".toByteArray())
            put("OEBPS/images/cover.png", cover)
            // The nav titles differ from the h1 headings, which shows where chapter titles come
            // from; the #start fragment on the second link must not reach the stored href.
            put("OEBPS/nav.xhtml", ("<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\"><body><nav epub:type=\"toc\"><ol>" +
                "<li><a href=\"text/one.xhtml\">I. Economy</a></li><li><a href=\"text/two.xhtml#start\">II. Sounds</a></li></ol></nav></body></html>").toByteArray())
        }

        // The cast fails the test if the import reported anything but an ImportedEvent.
        val event = importFile(file) as ImportedEvent
        val book = event.book
        assertEquals("Walden", book.title)
        assertEquals("Henry David Thoreau", book.author)
        assertEquals(BookSourceType.EPUB, book.sourceType)
        assertEquals(2, book.totalChapters)
        assertEquals("the text is stored", 2, book.textVersion)
        assertArrayEquals(cover, File(book.coverPath!!).readBytes())
        val chapters = viewModel.books.loadChapters(book.id)
        assertEquals("titles from the table of contents", listOf("I. Economy", "II. Sounds"), chapters.map { it.title })
        // Hrefs are stored relative to the archive root, with the OEBPS/ prefix added and the
        // fragment dropped.
        assertEquals(listOf("OEBPS/text/one.xhtml", "OEBPS/text/two.xhtml"), chapters.map { it.href })
        // The chapter text is the heading then the paragraph, joined by a newline, without the
        // head's title.
        assertEquals("Sounds\nBut while we are confined to books.", viewModel.books.loadChapterText(book.id, chapters[1]))
        // The importing flag must be back to false once the event has arrived.
        assertFalse(viewModel.importing.value)

        // The same file again: the stored book, no second book or copy.
        assertEquals(SkippedEvent(viewModel.books.bookDao.findBook(book.id)!!), importFile(file))
        // The repeat import returned the already stored book, and the books directory still holds
        // a single copy.
        assertEquals(1, File(app.filesDir, "books").listFiles()!!.size)
        // The first list observeBooks emits must hold only one book.
        assertEquals(1, viewModel.books.observeBooks().first().size)
    }

    @Test
    fun aFileThatIsNoEpubGivesTheImportError() {
        // Plain text, not a zip archive, under an .epub name, so the extension alone does not let
        // it through.
        val file = File(app.cacheDir, "notes.epub").apply { writeText("not a zip") }
        assertEquals(ErrorEvent("导入失败，请检查文件"), importFile(file))
        // The failed import leaves no copy in the books directory.
        assertEquals(listOf<File>(), File(app.filesDir, "books").listFiles().orEmpty().toList())
    }
}
