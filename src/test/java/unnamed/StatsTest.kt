package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.time.Duration
import java.time.LocalDate
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J31: the stats tab computes this and last month, the streak and the top book from reading_daily rows. */
@RunWith(RobolectricTestRunner::class)
class StatsTest {
    private val database = (RuntimeEnvironment.getApplication() as ReaderApplication).component.database.get() as MoReadDatabase

    @After
    fun close() = database.close()

    private fun sql(statement: String, vararg args: Any) = thread { database.runInTransaction {
        database.openHelper.writableDatabase.execSQL(statement, args)
    } }.join()

    private fun book(id: Long, title: String, totalChapters: Int, lastChapter: Int) = sql(
        "INSERT INTO books (id, title, author, coverPath, epubPath, sourceType, importedAt, totalChapters, lastReadLocator, " +
            "lastReadChapterIndex, lastReadCharOffset, lastReadAt, textVersion, tags, metadataEdited) " +
            "VALUES (?, ?, 'A', NULL, ?, 'EPUB', 1, ?, NULL, ?, 0, 5000, 1, '', 0)",
        id, title, "/books/$title.epub", totalChapters, lastChapter)

    /** One reading_daily row as the reader writes it: book, day, reading time, last read. */
    private fun read(bookId: Long, day: LocalDate, minutes: Long) = sql(
        "INSERT INTO reading_daily (bookId, epochDay, durationMs, lastReadAt) VALUES (?, ?, ?, ?)",
        bookId, day.toEpochDay(), minutes * 60_000L, 5000L)

    private fun settle(activity: MainActivity, done: (List<String>) -> Boolean) = LaunchApp.settle(activity, done = done)

    @Test
    fun j31_monthDurationsStreakAndTopBook() {
        val today = LocalDate.now()
        book(1, "Walden", totalChapters = 3, lastChapter = 2)
        book(2, "Emma", totalChapters = 5, lastChapter = 1)
        read(1, today, 30)
        read(1, today.minusDays(1), 20)
        read(2, today, 10)
        read(2, today.withDayOfMonth(1).minusMonths(1), 15)
        // Yesterday belongs to last month on the first of a month.
        val yesterdayThisMonth = today.dayOfMonth > 1
        val month = if (yesterdayThisMonth) 60L else 40L
        val lastMonth = if (yesterdayThisMonth) 15L else 35L

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity) { "\u7edf\u8ba1" in it }
        val tab = LaunchApp.nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && "\u7edf\u8ba1" in LaunchApp.texts(n) }
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        // 连续阅读天数 shows from the first frame; the month label once the month's rows are read.
        var texts = settle(activity) { "\u8fde\u7eed\u9605\u8bfb\u5929\u6570" in it && "${today.monthValue}\u6708" in it }
        // The month card: this month's time, against last month's, the streak (today and yesterday).
        assertTrue(texts.toString(), "${today.monthValue}\u6708" in texts)
        assertTrue(texts.toString(), StatsViews.formatDuration(month * 60_000L) in texts)
        assertTrue(texts.toString(), "\u8f83\u4e0a\u6708 +" + StatsViews.formatDuration((month - lastMonth) * 60_000L) in texts)
        assertEquals("2", texts[texts.indexOf("\u8fde\u7eed\u9605\u8bfb\u5929\u6570") - 1])
        assertTrue(texts.toString(), "\u6700\u957f\u7eaa\u5f55 2 \u5929" in texts) // 最长纪录 2 天
        // The streak ring: 2 days of 30, the days in it over 连续阅读 / 天.
        assertTrue(LaunchApp.nodes(activity).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current == 2f / 30 })
        assertEquals(listOf("2", "连续阅读", "天"), texts.subList(texts.indexOf("连续阅读") - 1, texts.indexOf("连续阅读") + 2))
        // The figures, below: Walden is read to its last chapter (读完的书 1).
        val list = LaunchApp.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        texts = settle(activity) { "\u8bfb\u5b8c\u7684\u4e66" in it }
        assertEquals("1", texts[texts.indexOf("\u8bfb\u5b8c\u7684\u4e66") - 1])

        // The top books card, last in the list: Walden (most read this month) before Emma.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        texts = settle(activity) { "Emma" in it }
        val walden = texts.indexOf("Walden")
        assertTrue(texts.toString(), walden >= 0 && walden < texts.indexOf("Emma"))
        assertEquals(StatsViews.formatDuration((month - 10L) * 60_000L), texts[walden + 1])
    }
}
