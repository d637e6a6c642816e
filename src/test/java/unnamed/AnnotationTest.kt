package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.room.util.performSuspending
import com.brimetec.reader.LaunchApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J12: annotations on a selection of the reader page, their comment area (reply, delete), and the creator's checks. */
class AnnotationTest : ReaderTestBase() {
    private fun stored(bookId: Long) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        performSuspending(database, true, false, DatabaseCallable(7, bookId)) as List<AnnotationEntity>
    }

    @Test
    fun j12_annotatesASelectionRepliesAndDeletes() {
        val id = importBook()
        val activity = openReader("1")
        ReaderGestures.select(activity, "Line 3.")
        click(activity, "添加段落批注")
        ReaderGestures.type(activity, "A quiet line")
        click(activity, "保存")
        // The margin marker shows the passage's one annotation.
        settle(activity) { "1" in it && "保存" !in it }
        val saved = stored(id).singleOrNull() ?: throw AssertionError("not stored: ${LaunchApp.screenTexts(activity)}")
        assertEquals(listOf(0, "Line 3.", "A quiet line"), listOf(saved.chapterIndex, saved.selectedText, saved.note))

        // Its comment area: a reply is one more annotation on the same passage.
        ReaderGestures.tapText(activity, "1")
        settle(activity) { "A quiet line" in it && "这段批注已删除。" !in it }
        ReaderGestures.type(activity, "I agree")
        click(activity, "发表")
        val both = settle(activity) { "I agree" in it }
        assertTrue("the reply is shown: $both", "I agree" in both && "A quiet line" in both)
        assertEquals(listOf(saved.startCharOffset to saved.endCharOffset), stored(id).map { it.startCharOffset to it.endCharOffset }.distinct())

        LaunchApp.click(activity, "删除批注", descriptions = true)
        settle(activity) { "A quiet line" !in it || "I agree" !in it }
        LaunchApp.click(activity, "删除批注", descriptions = true)
        val after = settle(activity) { "这段批注已删除。" in it }
        assertTrue("both are deleted: $after", "这段批注已删除。" in after)
        assertTrue(stored(id).isEmpty())
    }

}

/** J12's error path in its own class (MainActivity does not start again in a JVM whose test closed the database). */
class AnnotationCheckTest : ReaderTestBase() {
    private fun stored(bookId: Long) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        performSuspending(database, true, false, DatabaseCallable(7, bookId)) as List<AnnotationEntity>
    }

    @Test
    fun j12_refusesAnInvalidChapterAndAnEmptySelection() {
        val id = importBook()
        val library = LibraryState(SavedStateHandle(mapOf("bookId" to id)), ProviderFactory(app.component, 25).get() as AnnotationCreator)
        fun refusal(chapterIndex: Int, range: IntRange) = runBlocking {
            runCatching { library.addAnnotation(chapterIndex, range, "Line 3.", "note") }.exceptionOrNull()?.message
        }
        assertEquals("章节索引不合法", refusal(-1, 10 until 17))
        assertEquals("批注选区为空", refusal(0, 17 until 17))
        assertTrue(stored(id).isEmpty())
    }
}
