package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import com.brimetec.reader.core.vector.BookChunk
import com.brimetec.reader.core.vector.BookChunk_
import io.objectbox.BoxStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J5 (edit a book's title, author and tags on its page) and J6 (delete a book with its files). */
@RunWith(RobolectricTestRunner::class)
class BookDetailTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val storage = app.component.bookStorage.get() as BookStorage
    private val database = app.component.database.get() as MoReadDatabase

    @After
    fun close() = database.close()

    private fun addBook(title: String, epubPath: String = "/books/$title.txt"): Long = runBlocking {
        storage.insertBook(
            BookEntity(0, title, "某人", null, epubPath, BookSourceType.TXT, 1000L, 2, null, 0, 0, 0, 1, "", false),
            listOf(ChapterEntity(0, 0, 0, "第一章", "", 0, -1, 0), ChapterEntity(0, 0, 1, "第二章", "", 0, -1, 0)),
        )
    }

    private fun idleUntil(what: String, check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Every semantics node of every window (the dialog has its own). */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        views.filterIsInstance<View>().forEach { root -> LaunchApp.composeRoot(root)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) } }
        return all
    }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun field(text: String) = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }

    private fun type(current: String, next: String) {
        field(current).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(next))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun saveButton() = nodes().first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "保存" } == true }
    }

    @Test
    fun editsTitleAuthorAndTagsButNotToAnEmptyTitle() {
        val id = addBook("旧书名")
        val other = addBook("另一本")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, Intent().putExtra("bookId", id)).setup().get()
        // The book page's view model, from the factory the route uses (bookId from the SavedStateHandle).
        val viewModel = ViewModelProvider(activity.viewModelStore, ViewModelFactory(app.component), activity.defaultViewModelCreationExtras)[BookViewModel::class.java]
        val book = runBlocking { storage.bookDao.findBook(id)!! }
        val editing = mutableStateOf(true)
        activity.setContent {
            if (editing.value) {
                @Suppress("UNCHECKED_CAST")
                BookDialogs.show(book, false, {}, { editing.value = false }, ComposeBlockLambda(3, viewModel, editing) as (String, String, List<String>) -> Any?)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts().contains("编辑书籍信息"))

        // An empty title is refused: the message shows and the save button is disabled.
        type("旧书名", "  ")
        assertTrue(texts().contains("书名不能为空"))
        assertNotNull(saveButton().config.getOrNull(SemanticsProperties.Disabled))

        type("  ", "  新书名 ")
        type("某人", "新作者")
        type("", "科幻， 经典")
        assertFalse(texts().contains("书名不能为空"))
        saveButton().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the edit to be stored") { runBlocking { storage.bookDao.findBook(id)!!.title } == "新书名" }

        val edited = runBlocking { storage.bookDao.findBook(id)!! }
        assertEquals("新作者", edited.author)
        assertEquals("科幻,经典", edited.tags)
        assertTrue(edited.metadataEdited)
        assertFalse("the dialog closes", editing.value)
        assertEquals("另一本", runBlocking { storage.bookDao.findBook(other)!!.title })

        // Replacing the cover: the picked image is copied under files/covers and the book points at it.
        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.replaceCover(android.net.Uri.fromFile(picked))
        idleUntil("the new cover") { runBlocking { storage.bookDao.findBook(id)!!.coverPath } != null }
        val cover = File(runBlocking { storage.bookDao.findBook(id)!!.coverPath!! })
        assertEquals(File(app.filesDir, "covers").canonicalPath, cover.parentFile!!.canonicalPath)
        assertEquals(3L, cover.length())
    }

    @Test
    fun deletingABookRemovesItsRowChaptersChunksAndFiles() {
        val files = app.filesDir
        val epub = File(files, "books/doomed.epub").apply { parentFile!!.mkdirs(); writeText("epub") }
        val id = addBook("要删的书", epub.absolutePath)
        val kept = addBook("留下的书")
        runBlocking { storage.writeBookText(id, listOf(TextChunk(0, "第一章的文字"), TextChunk(1, "第二章的文字")), true) }
        val cover = File(files, "covers/$id/cover.png").apply { parentFile!!.mkdirs(); writeText("png") }
        val illustration = File(files, "illustrations/$id/1.png").apply { parentFile!!.mkdirs(); writeText("png") }
        val chunks = (app.component.boxStore.get() as BoxStore).boxFor(BookChunk::class.java)
        chunks.put(BookChunk(bookId = id, text = "第一章的文字"), BookChunk(bookId = kept, text = "留下"))
        assertTrue(File(files, "book-text/$id/text.mz").isFile)

        // The shelf's delete (ChapterCoroutine.deleteBook -> BookStorage.deleteBookFiles).
        val shelf = ViewModelFactory(app.component).create(BookshelfViewModel::class.java, MutableCreationExtras())
        val book = runBlocking { storage.bookDao.findBook(id)!! }
        runBlocking { ChapterCoroutine(null, null, null, 0).deleteBook(shelf, book) }

        assertNull(runBlocking { storage.bookDao.findBook(id) })
        assertTrue(runBlocking { storage.loadChapters(id) }.isEmpty())
        assertEquals(2, runBlocking { storage.loadChapters(kept) }.size)
        assertEquals(listOf(kept), chunks.query(BookChunk_.bookId.equal(id).or(BookChunk_.bookId.equal(kept))).build().find().map { it.bookId })
        assertFalse(File(files, "book-text/$id").exists())
        assertFalse(epub.exists())
        assertFalse(cover.exists())
        assertFalse(illustration.exists())
    }
}
