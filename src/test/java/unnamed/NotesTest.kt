package unnamed

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** J16: notes on the book page (new, edit, plot summaries first, export with none). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NotesTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val storage = app.component.bookStorage.get() as BookStorage
    private val notes = app.component.messageRepository.get() as NoteRepository
    private val database = app.component.database.get() as MoReadDatabase

    private var lastBook = 0L

    @After
    fun close() = database.close()

    /** Every semantics node of every window (the editor is a dialog window). */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    private fun nodes(): List<SemanticsNode> {
        val views = roots()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        views.forEach { root -> LaunchApp.composeRoot(root)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) } }
        return all
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsOf)

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // As Compose's test rule does: measure and place what the last recomposition changed
            // (the lazy list composes its new items then).
            roots().forEach { LaunchApp.composeRoot(it)?.measureAndLayoutForTest() }
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what: ${texts()} ${stored(lastBook)} ${nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.map { it.config.getOrNull(SemanticsProperties.EditableText) }}")
    }

    /** Clicks the innermost clickable node showing [text]. */
    private fun click(text: String) {
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in textsOf(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [value] into the [index]th text field on the screen (the editor: title, then body). */
    private fun type(index: Int, value: String) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun stored(bookId: Long) =
        database.openHelper.readableDatabase.query("SELECT title, content, category FROM notes WHERE bookId = $bookId ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) Triple(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
        }

    @Test
    fun j16_addsAndEditsNotesListsPlotSummariesFirstAndExportsNoneWithAMessage() {
        val id = runBlocking {
            storage.insertBook(
                BookEntity(0, "笔记之书", "某人", null, "/books/notes.txt", BookSourceType.TXT, 1000L, 2, null, 1, 0, 0, 1, "", false),
                listOf(ChapterEntity(0, 0, 0, "第一章", "", 0, -1, 0), ChapterEntity(0, 0, 1, "第二章", "", 0, -1, 0)),
            )
        }
        lastBook = id
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "book/$id") {
                composable("book/{bookId}") { RouteBlock(nav, 3).invoke(this, it, currentComposer, 0) }
            }
        }
        waitFor("the book page") { "新建读书笔记" in texts() }

        // No notes yet: exporting says so.
        click("导出笔记")
        waitFor("the message") { "还没有可导出的笔记" in texts() }

        // A plot summary (as save_plot_summary stores it).
        runBlocking { notes.save(id, 1L, "剧情梗概 · 截至第 2 章", "前两章的梗概", "PLOT_SUMMARY", null, 1, null) }
        waitFor("the summary") { "剧情梗概 · 截至第 2 章" in texts() }

        // A new note through the editor.
        click("新建读书笔记")
        waitFor("the editor") { "笔记正文（支持 Markdown）" in texts() }
        type(0, "人物")
        type(1, "## 主角\n*勇敢*")
        click("保存")
        waitFor("the new note") { stored(id).size == 2 && "人物" in texts() }
        assertEquals(Triple("人物", "## 主角\n*勇敢*", "NOTE"), stored(id)[1])
        assertTrue("the card's preview strips the Markdown: ${texts()}", "主角 勇敢" in texts())

        // The older plot summary still comes before the newer note (the query gives newest first).
        val shown = texts()
        assertTrue("plot summary first: $shown", shown.indexOf("剧情梗概 · 截至第 2 章") < shown.indexOf("人物"))

        // Editing the note.
        click("人物")
        waitFor("the edit heading") { "编辑读书笔记" in texts() }
        type(1, "改过的正文")
        click("保存")
        waitFor("the edit") { stored(id)[1].second == "改过的正文" }
        assertEquals(2, stored(id).size)
    }
}
