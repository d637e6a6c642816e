package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.core.datastore.PageTurnAnimation
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * J11: the page-turn animation chosen in 排版 (平移) moves the page when a tap turns it
 * (PageCurlDrawer's frame over the reader's PageTurnState).
 */
class ReaderPageCurlTest : ReaderSettingsTestBase() {
    /** The reader's view model, held by its nav entry's store (in the activity's NavControllerViewModel). */
    private fun reader(activity: MainActivity): ReaderViewModel {
        val store = activity.viewModelStore
        val nav = store.keys().mapNotNull { store[it] }.first { it.javaClass.simpleName == "NavControllerViewModel" }
        @Suppress("UNCHECKED_CAST")
        val entries = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
        return entries.values.flatMap { entry -> entry.keys().mapNotNull { entry[it] } }.filterIsInstance<ReaderViewModel>().single()
    }

    /** The window drawn into a bitmap. */
    private fun frame(activity: MainActivity): Bitmap {
        val root = activity.window.decorView
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /** A band of the page's middle rows (page text, no status line). */
    private fun band(bitmap: Bitmap) = IntArray(bitmap.width * 40).also { bitmap.getPixels(it, 0, bitmap.width, 0, bitmap.height / 2 - 20, bitmap.width, 40) }

    @Test
    fun j11_theChosenSlideMovesThePageWhenATapTurnsIt() {
        importBook()
        val activity = openReader("1")
        val decor = { activity.window.decorView }
        clickLabel(activity, decor, "排版")
        clickLabel(activity, decor, "平移")
        val reader = reader(activity)
        assertTrue("平移 reaches the reader", waitFor(activity) { reader.uiState.value.settings?.pageTurnAnimation == PageTurnAnimation.SLIDE })
        clickLabel(activity, decor, "排版")
        assertTrue(waitFor(activity) { LaunchApp.screenTexts(activity).let { texts -> onPage(texts, "1") && texts.any { it.startsWith("Line ") } } })

        tap(activity, 0.9f)
        // Under Robolectric every frame advances the clock and asks for the next at once, so one
        // idle runs the whole turn: step the main looper a task at a time to see it part way.
        val turn = reader.pageTurn
        val width = activity.window.decorView.width
        val looper = shadowOf(Looper.getMainLooper())
        var steps = 0
        while (!(turn.enabled.value && turn.currentOffset.floatValue > 0f) && steps++ < 2000) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(5) else looper.runOneTask()
        }
        val shift = turn.currentOffset.floatValue
        assertTrue("the slide is part way: $shift of $width", turn.enabled.value && shift > 0f && shift < width)
        val moving = band(frame(activity))

        assertTrue("the turn ends on page 2", waitFor(activity) { !turn.enabled.value && onPage(LaunchApp.screenTexts(activity), "2") })
        assertFalse("part way, the frame shows the pages moving, not page 2 at rest", moving.contentEquals(band(frame(activity))))
    }
}
