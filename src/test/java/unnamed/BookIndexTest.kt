/*
 * Checks that an EPUB imported through the shelf's view model is indexed by a WorkManager run once
 * an embedding provider is set up and the book is queued. setUp must run first: it installs the
 * keystore provider and starts WorkManager for the test. importBook writes a two-chapter EPUB,
 * runs the import and takes the book from the first effect the view model emits. The test then
 * follows the tracker's state from NOT_CONFIGURED to QUEUED to READY and checks the stored chunks
 * and the embeddings request. tearDown stops the AI server and closes both the ObjectBox store and
 * the Room database.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.WorkInfo
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import com.brimetec.reader.core.vector.BookChunk
import io.objectbox.BoxStore
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/** J25: an imported book queued for indexing is indexed by the WorkManager pass (ObjectBox: x86-64 only). */
@RunWith(RobolectricTestRunner::class)
class BookIndexTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val component = app.component
    private val services = AiServices()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        StandInWork.initWorkManager(app)
    }

    /**
     * Closes the stores after each test, so the next test gets new ones.
     */
    @After
    fun tearDown() {
        services.shutdown()
        (component.boxStore.get() as BoxStore).close()
        (component.database.get() as MoReadDatabase).close()
    }

    /** An EPUB of two chapters imported as the shelf does (see EpubImportTest). */
    private fun importBook(): BookEntity = runBlocking {
        val file = File(app.cacheDir, "walden.epub")
        StandInWork.writeEpub(file) {
            put("content.opf", """<?xml version="1.0"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0">
                <metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Walden</dc:title><dc:creator>Thoreau</dc:creator></metadata>
                <manifest><item id="c1" href="one.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="two.xhtml" media-type="application/xhtml+xml"/></manifest>
                <spine><itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
            put("one.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>Economy</h1><p>When I wrote the following pages.</p></body></html>")
            put("two.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>Sounds</h1><p>But while we are confined to books.</p></body></html>")
        }
        // The view model is built as the app's factory builds it, so the import goes through the
        // same path as the shelf.
        val viewModel = ViewModelFactory(component).create(BookshelfViewModel::class.java, CreationExtras.Empty)
        // UNDISPATCHED starts collecting the effects at once, before the import below runs, so the
        // event the import emits is the one taken.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.effects.first() }
        ChapterCoroutine(viewModel, Uri.fromFile(file), null, 5).invoke(this)
        (event.await() as ImportedEvent).book
    }

    @Test
    fun aQueuedBookIsIndexedWithVectors() = runBlocking {
        val tracker = component.indexStatusTracker.get() as IndexStatusTracker
        val book = importBook()
        // No embedding model is configured yet, so the book is not queued.
        assertEquals(IndexState.NOT_CONFIGURED, tracker.observe(book.id).first().state)
        // Assigning an EMBEDDING model is enough to move the book to QUEUED, as the next line
        // asserts.
        StandInWork.configure(component.apiConfig.get() as ApiConfig, services.start(), "sk-good", EmbeddingTaskType.EMBEDDING)
        assertEquals(IndexState.QUEUED, tracker.observe(book.id).first().state)

        // As the chat screen's queue action does (DispatchTask case 5).
        IndexStatusTracker.setStatus(tracker, book.id, IndexState.QUEUED, 0, 0, "已加入索引队列", 20)
        tracker.scheduler.schedule(false)
        // Blocks until the unique work ends; only SUCCEEDED passes.
        assertEquals(WorkInfo.State.SUCCEEDED, StandInWork.awaitFinished(app, IndexScheduler.UNIQUE_WORK_NAME).state)

        assertEquals(IndexState.READY, tracker.observe(book.id).first().state)
        // Only this book's chunks are kept, so other rows in the box don't count.
        val chunks = (component.boxStore.get() as BoxStore).boxFor(BookChunk::class.java).all.filter { it.bookId == book.id }
        // The spine has two chapters, so the chunks must cover indexes 0 and 1 and no others.
        assertEquals(setOf(0, 1), chunks.map { it.chapterIndex }.toSet())
        assertTrue(chunks.all { it.embedding!!.size == 768 })
        assertTrue(services.requests.any { it.path!!.endsWith("/embeddings") })
    }
}
