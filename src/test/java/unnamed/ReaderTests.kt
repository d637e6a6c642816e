package unnamed

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.CreationExtras
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.AndroidKeyStoreProvider

/**
 * J7-J10: a book imported through the app, read on the reader tab of MainActivity. One class a job:
 * each test class runs in its own JVM, and MainActivity does not start again after a test in the
 * same JVM has closed the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ReaderTestBase {
    protected val app = RuntimeEnvironment.getApplication() as ReaderApplication
    protected val database = app.component.database.get() as MoReadDatabase
    protected val storage = app.component.bookStorage.get() as BookStorage

    @After
    fun close() = database.close()

    /**
     * Imports an EPUB of two chapters, the first of 80 paragraphs (several pages), as the shelf does;
     * with [third], a third chapter of one line, so titled.
     */
    protected fun importBook(third: String? = null): Long = runBlocking {
        val shelf = ViewModelFactory(app.component).create(BookshelfViewModel::class.java, CreationExtras.Empty)
        val file = File(app.cacheDir, "long.epub")
        StandInWork.writeEpub(file) {
            put("content.opf", """<?xml version="1.0"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0">
                <metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Long</dc:title><dc:creator>Writer</dc:creator></metadata>
                <manifest><item id="c1" href="one.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="two.xhtml" media-type="application/xhtml+xml"/>
                ${if (third != null) "<item id=\"c3\" href=\"three.xhtml\" media-type=\"application/xhtml+xml\"/>" else ""}</manifest>
                <spine><itemref idref="c1"/><itemref idref="c2"/>${if (third != null) "<itemref idref=\"c3\"/>" else ""}</spine></package>""")
            put("one.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>One</h1>" +
                (1..80).joinToString("") { "<p>Line $it.</p>" } + "</body></html>")
            put("two.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>Two</h1><p>The end.</p></body></html>")
            if (third != null) put("three.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>$third</h1><p>Home at last.</p></body></html>")
        }
        val event = async(start = CoroutineStart.UNDISPATCHED) { shelf.effects.first() }
        ChapterCoroutine(shelf, Uri.fromFile(file), null, 5).invoke(this)
        (event.await() as ImportedEvent).book.id
    }

    protected fun settle(activity: MainActivity, done: (List<String>) -> Boolean) = LaunchApp.settle(activity, 20000, done)

    protected fun click(activity: MainActivity, text: String) {
        // The innermost clickable node showing the text, in the activity, else in a dialog's window.
        fun showing(nodes: List<SemanticsNode>) = nodes.lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && text in LaunchApp.texts(n) }
        fun target() = showing(LaunchApp.nodes(activity)) ?: showing(LaunchApp.windowNodes())
        var node = target()
        settle(activity) { node = target(); node != null }
        assertTrue("no clickable \"$text\" in ${LaunchApp.screenTexts(activity)}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the screen at the given share of its width, half way down. */
    protected fun tap(activity: MainActivity, xShare: Float) {
        val root = activity.window.decorView
        val x = root.width * xShare
        val y = root.height / 2f
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Opens 更多操作 and picks [item] from its menu (a popup window of its own). */
    protected fun menu(activity: MainActivity, item: String) {
        LaunchApp.click(activity, "更多操作", descriptions = true)
        fun target() = LaunchApp.windowNodes()
            .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && item in LaunchApp.texts(it) }
        var node = target()
        settle(activity) { node = target(); node != null }
        assertTrue("no \"$item\" in the menu", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether the page line (chapter title, page / pages) shows [page]. */
    protected fun onPage(texts: List<String>, page: String) = texts.any { Regex(".+  $page/\\d+").matches(it) }

    /** MainActivity with the book opened from the shelf (reader/{bookId}) at [page] of the first chapter. */
    protected fun openReader(page: String): MainActivity {
        // The overlay's 更多操作 menu is a popup, which polls its position in an infinite animation.
        LaunchApp.cancelInfiniteAnimations()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity) { "Long" in it }
        click(activity, "Long")
        // Laid out: the page's lines are shown.
        val texts = settle(activity) { texts -> onPage(texts, page) && texts.any { it.startsWith("Line ") } }
        assertTrue("the reader shows page $page: $texts", onPage(texts, page))
        return activity
    }
}

class ReaderPagingTest : ReaderTestBase() {
    @Test
    fun j7_opensAtTheFirstPageAndATapOnTheRightTurnsToTheNext() {
        importBook()
        val activity = openReader("1")
        val first = LaunchApp.screenTexts(activity)
        assertTrue("the first page starts the chapter: $first", "Line 1." in first)
        assertFalse("the chapter has more pages: $first", first.any { it.endsWith("  1/1") })

        tap(activity, 0.9f)
        val second = settle(activity) { texts -> onPage(texts, "2") }
        assertTrue("a tap on the right shows page 2: $second", onPage(second, "2"))
        assertFalse("Line 1. is on the first page only", "Line 1." in second)
        assertTrue(second.any { it.startsWith("Line ") })

        // The overlay: back to the shelf, the book and chapter title, the menu, the chapter row.
        fun described() = LaunchApp.nodes(activity).flatMap { LaunchApp.texts(it, descriptions = true) }.toSet()
        val bars = listOf("返回书架", "Long", "One", "更多操作", "上一章", "下一章")
        assertTrue("the overlay: ${described()}", described().containsAll(bars))
        // A tap in the middle hides it, another shows it again.
        tap(activity, 0.5f)
        settle(activity) { "更多操作" !in described() }
        assertFalse("hidden by a tap in the middle", "更多操作" in described())
        tap(activity, 0.5f)
        settle(activity) { described().containsAll(bars) }
        // A tap near the end of the slider (between 上一章 and 下一章) opens the chapter's last page.
        fun bounds(label: String) = LaunchApp.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && label in LaunchApp.texts(it, true) }.boundsInWindow
        val left = bounds("上一章")
        val right = bounds("下一章")
        val x = left.right + (right.left - left.right) * 0.85f
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, left.center.y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, left.center.y, 0))
        val last = settle(activity) { texts -> texts.any { Regex("One  (\\d+)/\\1").matches(it) } }
        assertTrue("the slider opens the last page: $last", last.any { Regex("One  (\\d+)/\\1").matches(it) })
        LaunchApp.click(activity, "下一章", descriptions = true)
        assertTrue("下一章 opens chapter Two", settle(activity) { "Two  1/1" in it }.contains("Two  1/1"))
        LaunchApp.click(activity, "返回书架", descriptions = true)
        val shelf = settle(activity) { texts -> "Bookshelf" in texts && texts.none { it.startsWith("Two  ") } }
        assertTrue("返回书架 shows the shelf: $shelf", "Long" in shelf && shelf.none { it.startsWith("Two  ") })
    }
}

class ReaderPositionTest : ReaderTestBase() {
    @Test
    fun j8_reopensAtTheSavedPositionAndWritesReadingTime() {
        val id = importBook()
        val activity = openReader("1")
        tap(activity, 0.9f)
        assertTrue(onPage(settle(activity) { texts -> onPage(texts, "2") }, "2"))
        // The position is saved 750 ms after the last change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        var saved = runBlocking { storage.bookDao.findBook(id)!! }
        // Room writes on its own threads.
        repeat(200) {
            if (saved.lastReadCharOffset > 0) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            saved = runBlocking { storage.bookDao.findBook(id)!! }
        }
        assertEquals(0, saved.lastReadChapterIndex)
        assertTrue("the second page's offset is saved", saved.lastReadCharOffset > 0)
        assertTrue("the time of the write is saved as lastReadAt (the shelf's order)", saved.lastReadAt > 0)
        fun days() = runBlocking {
            androidx.room.util.performSuspending(database, true, false, DatabaseCallable(14, id)) as List<*>
        }
        // The reading time is added right after the position, in its own write.
        var days = days()
        repeat(200) {
            if (days.isNotEmpty()) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            days = days()
        }
        assertTrue("a reading_daily row is written: $days", days.any { (it as ReadingDailyEntity).bookId == id })
        activity.finish()

        openReader("2")
    }
}

class ReaderBookmarkTest : ReaderTestBase() {
    @Test
    fun j9_addsListsAndDeletesABookmark() {
        importBook()
        val activity = openReader("1")
        menu(activity, "添加书签")
        click(activity, "书签")
        // Listed with its label (the chapter title) and excerpt (the page's first line: the title).
        fun deleteIcon() = LaunchApp.nodes(activity).any { "删除书签" in LaunchApp.texts(it, descriptions = true) }
        val listed = settle(activity) { deleteIcon() }
        assertEquals(listOf("One", "One"), listed.take(2))
        LaunchApp.click(activity, "删除书签", descriptions = true)
        settle(activity) { !deleteIcon() }
        assertFalse("the bookmark is deleted: ${LaunchApp.screenTexts(activity)}", deleteIcon())
    }
}

class ReaderSearchTest : ReaderTestBase() {
    @Test
    fun j10_findsAHitWithItsSnippetAndLeavesABlankQueryUnsearched() {
        importBook()
        val activity = openReader("1")
        menu(activity, "书内搜索")
        settle(activity) { texts -> texts.none { it.startsWith("Line ") } }
        // Typed into the query field as a user would.
        fun type(text: String) {
            var field: SemanticsNode? = null
            settle(activity) {
                field = LaunchApp.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }; field != null
            }
            field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        type("line 42")
        val hits = settle(activity) { "Line 42." in it }
        assertTrue("the hit is listed with its snippet: $hits", "Line 42." in hits)
        type("   ")
        val blank = settle(activity) { "Line 42." !in it }
        assertFalse("a blank query lists nothing: $blank", blank.any { it.startsWith("Line ") })
        type("line 42")
        settle(activity) { "Line 42." in it }
        click(activity, "Line 42.")
        val page = settle(activity) { texts -> "Line 42." in texts && texts.count { it.startsWith("Line ") } > 1 }
        assertFalse("the page with the hit is shown: $page", onPage(page, "1"))

        // Right after 下一章 (its position not saved yet) the search is in the chapter on screen.
        LaunchApp.click(activity, "下一章", descriptions = true)
        settle(activity) { "The end." in it }
        menu(activity, "书内搜索")
        settle(activity) { "The end." !in it }
        type("the end")
        val next = settle(activity) { "The end." in it }
        assertTrue("the hit of the chapter on screen: $next", "The end." in next)
    }
}

class ReaderContentsTest : ReaderTestBase() {
    @Test
    fun j7_aOnePageChapterOpenedFromTheContentsShowsItsText() {
        importBook("Way Home")
        val activity = openReader("1")
        click(activity, "目录")
        // Not a neighbour of the first chapter, so not laid out yet: its layout comes with the same
        // page line as its placeholder (1/1), and no page turn follows.
        click(activity, "Way Home")
        val texts = settle(activity) { "Home at last." in it }
        assertTrue("the one-page chapter's text: $texts", "Home at last." in texts && onPage(texts, "1"))
    }
}

class ReaderRelayoutTest : ReaderTestBase() {
    // 听书 makes the read-aloud view model, whose speech services keep API keys in the keystore.
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun j7_showsThePageAgainAfterTwoLayoutsCloseTogether() {
        importBook()
        val activity = openReader("1")
        // Pressed as soon as it shows and the screen is laid out around it (the page's new layout started).
        fun press(text: String) {
            settle(activity) { text in it }
            shadowOf(Looper.getMainLooper()).idle()
            click(activity, text)
        }
        // The page's lines, once the screen shows [shown].
        fun lines(shown: (List<String>) -> Boolean) = settle(activity) { texts -> shown(texts) && texts.any { it.startsWith("Line ") } }
        // The selection bar, then none: the page area changes height twice, one layout upon the other.
        ReaderGestures.select(activity, "Line 3.") { press("关闭") }
        val closed = lines { "关闭" !in it }
        assertTrue("the page's lines after 关闭: $closed", closed.any { it.startsWith("Line ") })
        // The read-aloud bar comes, goes with 停止 and comes again.
        press("听书")
        click(activity, "开始朗读")
        press("停止")
        val stopped = lines { "停止" !in it }
        assertTrue("the page's lines after 停止: $stopped", stopped.any { it.startsWith("Line ") })
        press("听书")
        click(activity, "开始朗读")
        val reading = lines { "停止" in it }
        assertTrue("the page's lines after 听书 following 停止: $reading", reading.any { it.startsWith("Line ") })
    }
}
