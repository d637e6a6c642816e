/*
 * Builds a TXT import session in the app's session store and runs TxtImportWorker on it directly
 * with TestListenableWorkerBuilder, then reads the resulting book through BookStorage. The text is
 * split into sections by a heading regex before it is stored, and the worker receives only the
 * session id, title and author as input data. One test follows the success path to the EPUB file
 * and the chapter texts; the other checks that a blank title fails with a message.
 */
package com.brimetec.reader.feature.importer

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.brimetec.reader.ReaderApplication
import java.util.UUID
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BookSourceType
import unnamed.BookStorage
import unnamed.FontResolver
import unnamed.ImportSession
import unnamed.ParseConfig
import unnamed.TxtImportSessionStore

/** J2: a TXT import session run through TxtImportWorker gives a book with its chapters and stored text. */
@RunWith(RobolectricTestRunner::class)
class TxtImportWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val sessions = app.component.txtImportSessionStore.get() as TxtImportSessionStore
    private val storage = app.component.bookStorage.get() as BookStorage

    /** A session split by a custom regex, as the preview's "apply custom regex" stores it. */
    private fun session(): String {
        // The lines before the first heading become a section of their own, so three chapters
        // result; each heading line becomes a title and is left out of its chapter's text.
        val text = "前言几句。\n第一章 山\n山很高。\n山下有河。\n第二章 河\n河水向东流。\n"
        val document = FontResolver.splitSections(text, ParseConfig("^第.+章.*$"))!!
        val id = UUID.randomUUID().toString()
        sessions.update(ImportSession(id, text, emptyList(), document))
        return id
    }

    /**
     * doWork is a suspend call, so it runs inside runBlocking and returns the worker's Result
     * without going through WorkManager's queue.
     */
    private fun run(sessionId: String, title: String) = runBlocking {
        TestListenableWorkerBuilder<TxtImportWorker>(app)
            .setInputData(workDataOf("session_id" to sessionId, "title" to title, "author" to "佚名"))
            .build()
            .doWork()
    }

    @Test
    fun importsATxtSessionAsABook() = runBlocking {
        val result = run(session(), "山河")
        assertTrue(result is ListenableWorker.Result.Success)
        val bookId = result.outputData.getLong("book_id", -1)
        val book = storage.bookDao.findBook(bookId)!!
        assertEquals("山河", book.title)
        assertEquals(BookSourceType.TXT, book.sourceType)
        assertEquals(2, book.textVersion)
        // An EPUB container must have mimetype as its first zip entry.
        ZipFile(book.epubPath).use { assertEquals("mimetype", it.entries().nextElement().name) }
        val chapters = storage.loadChapters(bookId)
        assertEquals(listOf("序章", "第一章 山", "第二章 河"), chapters.map { it.title })
        assertEquals("山很高。\n山下有河。", storage.loadChapterText(bookId, chapters[1]))
        assertEquals("河水向东流。", storage.loadChapterText(bookId, chapters[2]))
    }

    @Test
    fun anEmptyTitleFails() {
        // A title of spaces only is treated as empty.
        val result = run(session(), "  ")
        assertTrue(result is ListenableWorker.Result.Failure)
        assertEquals("书名不能为空", result.outputData.getString("message"))
    }
}
