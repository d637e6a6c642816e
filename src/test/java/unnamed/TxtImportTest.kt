package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * J2 from MainActivity: the shelf's import button answered with a TXT opens its preview
 * (import/{sessionId}); a custom regex splits it, an empty title is refused once, then the import
 * (TxtImportWorker through WorkManager) puts the book on the shelf.
 */
class TxtImportTest : BookPageTestBase() {
    @Before
    fun setUp() {
        StandInWork.initWorkManager(app)
    }

    private fun descriptions() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Types [text] into the text field labelled [label]. */
    private fun type(label: String, text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && label in labelsOf(it) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun importsATxtThroughItsPreview() {
        val txt = File(app.cacheDir, "山河.txt").apply { writeText("前言几句。\n【山】\n山很高。\n山下有河。\n【河】\n河水向东流。\n") }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the shelf") { "导入书籍" in descriptions() }
        click("导入书籍")
        pick(txt)
        // No listed rule fits: one chunk; the title offered is the file's name.
        waitFor("the preview") { "章节识别" in texts() && "正文" in texts() && descriptions().count { it == "导入书籍" } == 1 }
        assertTrue("UTF-8" in texts() && nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "山河" })

        type("自定义章节正则", "^【.+】$")
        click("识别")
        waitFor("the regex's chapters") { "【山】" in texts() && "【河】" in texts() && "正文" !in texts() }

        type("书名", " ")
        click("导入书籍")
        waitFor("the title check") { "书名不能为空" in texts() }
        type("书名", "山河记")
        click("导入书籍")
        waitFor("the shelf with the book") { "山河记" in texts() && "章节识别" !in texts() }

        val id = database.openHelper.readableDatabase.query("SELECT id FROM books WHERE title = ?", arrayOf("山河记")).use { it.moveToFirst(); it.getLong(0) }
        val stored = runBlocking { storage.bookDao.findBook(id)!! }
        assertEquals(BookSourceType.TXT, stored.sourceType)
        val chapters = runBlocking { storage.loadChapters(id) }
        assertEquals(listOf("序章", "【山】", "【河】"), chapters.map { it.title })
        assertEquals("河水向东流。", runBlocking { storage.loadChapterText(id, chapters[2]) })
    }
}

/** J2's charset rule: UTF-8 unless CodingProber finds a sequence that is not UTF-8, then GB18030. */
class TxtCharsetTest {
    @Test
    fun readsUtf8AndGb18030() {
        val text = "第一章 山河\n山很高。"
        assertEquals(text to "UTF-8", LibraryIndex.decodeText(text.toByteArray(Charsets.UTF_8)))
        assertEquals(text to "GB18030", LibraryIndex.decodeText(text.toByteArray(charset("GB18030"))))
    }
}
