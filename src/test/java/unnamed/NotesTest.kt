package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J16: notes on the book page (new, edit, plot summaries first, export with none), from MainActivity (BookPageTestBase). */
class NotesTest : BookPageTestBase() {
    private val notes = app.component.messageRepository.get() as NoteRepository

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
        val id = importedBookPage("笔记之书")
        waitFor("the book page") { "新建读书笔记" in texts() }

        // No notes yet: exporting says so.
        click("导出到文档")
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
