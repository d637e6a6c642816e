package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import com.brimetec.reader.core.vector.BookChunk
import com.brimetec.reader.core.vector.BookChunk_
import io.objectbox.BoxStore
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A book's page (book/{bookId}) reached from MainActivity as a user reaches it without the shelf's
 * book menu: the shelf's import button, the picker answered with an EPUB; a newly imported book
 * opens on its page (BookshelfEventCollector). One class a test: MainActivity does not start again
 * in a JVM whose app database a test has closed. The page is tall: its list composes every item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
abstract class BookPageTestBase {
    protected val app = RuntimeEnvironment.getApplication() as ReaderApplication
    protected val storage = app.component.bookStorage.get() as BookStorage
    protected val database = app.component.database.get() as MoReadDatabase
    protected lateinit var activity: MainActivity

    @After
    fun close() = database.close()

    protected fun addBook(title: String, epubPath: String = "/books/$title.txt"): Long = runBlocking {
        storage.insertBook(
            BookEntity(0, title, "某人", null, epubPath, BookSourceType.TXT, 1000L, 2, null, 0, 0, 0, 1, "", false),
            listOf(ChapterEntity(0, 0, 0, "第一章", "", 0, -1, 0), ChapterEntity(0, 0, 1, "第二章", "", 0, -1, 0)),
        )
    }

    /** The window roots (dialogs have their own). */
    protected fun roots(): List<View> = LaunchApp.windowRoots()

    /** Every semantics node of every window. */
    protected fun nodes(): List<SemanticsNode> = roots().flatMap { LaunchApp.nodes(it) }

    protected fun labelsOf(node: SemanticsNode) = LaunchApp.texts(node, descriptions = true)

    protected fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    protected fun waitFor(what: String, check: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // As Compose's test rule does: measure and place what the last recomposition changed.
            roots().forEach { LaunchApp.composeRoot(it)?.measureAndLayoutForTest() }
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what: ${texts()}")
    }

    /** Clicks the innermost clickable node (not a text field) whose own or children's text or description is [label]. */
    protected fun click(label: String) {
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null && label in labelsOf(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the picker the app started last with [file]. */
    protected fun pick(file: File) {
        val picked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** A two-chapter EPUB by 某人. */
    protected fun epub(title: String): File = StandInWork.writeEpub(File(app.cacheDir, "import.epub")) {
        put("content.opf", """<?xml version="1.0"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0">
            <metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>$title</dc:title><dc:creator>某人</dc:creator></metadata>
            <manifest><item id="c1" href="one.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="two.xhtml" media-type="application/xhtml+xml"/></manifest>
            <spine><itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
        put("one.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>第一章</h1><p>开头。</p></body></html>")
        put("two.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>第二章</h1><p>结尾。</p></body></html>")
    }

    /** MainActivity; the shelf's import button with an EPUB titled [title]: its page. Returns the book's id. */
    protected fun importedBookPage(title: String): Long {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the shelf") { "导入书籍" in nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        click("导入书籍")
        pick(epub(title))
        waitFor("the book page") { "编辑书籍信息" in texts() && title in texts() }
        return database.openHelper.readableDatabase.query("SELECT id FROM books WHERE title = ?", arrayOf(title)).use { it.moveToFirst(); it.getLong(0) }
    }
}

/** J5: the page's stats, read button and chapters; edit a book's title, author and tags on its page, and its cover. */
class BookDetailTest : BookPageTestBase() {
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
        val other = addBook("另一本")
        val id = importedBookPage("旧书名")
        // The page (ContentPane's list and read button), the stats' captions, each annotation's text and note.
        runBlocking { LibraryState(SavedStateHandle(mapOf("bookId" to id)), ProviderFactory(app.component, 25).get() as AnnotationCreator).addAnnotation(0, 0..2, "开头。", "一条批注") }
        waitFor("the chapters, the read button, the stats and the annotation") {
            texts().containsAll(listOf("第一章", "第二章", "开始阅读", "阅读时长", "阅读天数", "书签", "笔记", "开头。", "一条批注"))
        }
        click("编辑书籍信息")
        waitFor("the edit dialog") { "留空则显示「未知作者」" in texts() }

        // An empty title is refused: the message shows and the save button is disabled.
        type("旧书名", "  ")
        assertTrue(texts().contains("书名不能为空"))
        assertNotNull(saveButton().config.getOrNull(SemanticsProperties.Disabled))

        type("  ", "  新书名 ")
        type("某人", "新作者")
        type("", "科幻， 经典")
        assertFalse(texts().contains("书名不能为空"))
        saveButton().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the edit to be stored") { runBlocking { storage.bookDao.findBook(id)!!.title } == "新书名" }

        val edited = runBlocking { storage.bookDao.findBook(id)!! }
        assertEquals("新作者", edited.author)
        assertEquals("科幻,经典", edited.tags)
        assertTrue(edited.metadataEdited)
        waitFor("the dialog to close and the page to show the edit") { "留空则显示「未知作者」" !in texts() && "新书名" in texts() }
        assertEquals("另一本", runBlocking { storage.bookDao.findBook(other)!!.title })

        // A blank author shows as 未知作者.
        click("编辑书籍信息")
        waitFor("the edit dialog") { "留空则显示「未知作者」" in texts() }
        type("新作者", "")
        saveButton().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the unknown author") { "未知作者" in texts() }

        // Replacing the cover (the dialog's cover, then the picker): the picked image is copied under
        // files/covers and the book points at it.
        val before = edited.coverPath
        click("编辑书籍信息")
        waitFor("the edit dialog") { "留空则显示「未知作者」" in texts() }
        click("新书名")
        pick(File(app.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        waitFor("the new cover") { runBlocking { storage.bookDao.findBook(id)!!.coverPath }.let { it != null && it != before } }
        val cover = File(runBlocking { storage.bookDao.findBook(id)!!.coverPath!! })
        assertEquals(File(app.filesDir, "covers").canonicalPath, cover.parentFile!!.canonicalPath)
        assertEquals(3L, cover.length())

        // The read button opens the reader; back on the page it names the chapter read there.
        click("开始阅读")
        waitFor("the reader") { "编辑书籍信息" !in texts() && "目录" in texts() }
        click("目录")
        waitFor("the table of contents") { "第二章" in texts() }
        click("第二章")
        waitFor("the position stored") { runBlocking { storage.bookDao.findBook(id)!!.lastReadChapterIndex } == 1 }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the page again, read") { "继续阅读 · 第二章" in texts() }
        // A chapter tap on the page moves the position there, and the button opens it.
        click("第一章")
        waitFor("the tapped chapter on the button") { "继续阅读 · 第一章" in texts() }
        click("继续阅读 · 第一章")
        waitFor("the reader at the first chapter") { "编辑书籍信息" !in texts() && texts().any { it.startsWith("第一章 ") } }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the page again") { "编辑书籍信息" in texts() }
        // A book that is gone shows 书籍不存在.
        runBlocking { storage.bookDao.deleteBook(id) }
        waitFor("the missing book") { "书籍不存在" in texts() }
    }
}

/** J6: delete a book with its files, from the shelf's book menu (its 删除, then the dialog's 删除). */
class BookDeleteTest : BookPageTestBase() {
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

        // The shelf; the book's menu is the unlabelled icon button on its cell.
        LaunchApp.cancelInfiniteAnimations()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the shelf") { "要删的书" in texts() && "留下的书" in texts() }
        val cell = nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && "要删的书" in labelsOf(it) }.boundsInRoot
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && labelsOf(it).isEmpty() && cell.contains(it.boundsInRoot.center) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the menu") { "书籍详情" in texts() }
        click("删除")
        waitFor("the confirmation") { "书籍文件、阅读进度、目录与书签都会从本机删除。" in texts() }
        click("删除")
        waitFor("the shelf without the book") { "要删的书" !in texts() && "留下的书" in texts() }
        waitFor("the files to go") { !epub.exists() && runBlocking { storage.bookDao.findBook(id) } == null }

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
