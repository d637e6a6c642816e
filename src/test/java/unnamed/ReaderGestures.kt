package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Touches on the reader page and typing into its fields, for the selection tests (J12, J13). */
object ReaderGestures {
    /**
     * Presses at ([x], [y]) of the window long enough for a long press (Compose waits in real time),
     * or while [whileHeld] runs (it waits for what the press shows).
     */
    fun longPress(activity: MainActivity, x: Float, y: Float, whileHeld: (() -> Unit)? = null) {
        val root = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        if (whileHeld != null) whileHeld() else repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Taps the middle of the node showing exactly [text] (a touch, so the page's tap handler sees it). */
    fun tapText(activity: MainActivity, text: String) {
        var node: SemanticsNode? = null
        LaunchApp.settle(activity, 10000) {
            node = LaunchApp.nodes(activity.window.decorView).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            node != null
        }
        assertTrue("no \"$text\" in ${LaunchApp.screenTexts(activity)}", node != null)
        val center = node!!.boundsInWindow.center
        val root = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, center.x, center.y, 0))
    }

    /** Types [text] into the last text field on the screen. */
    fun type(activity: MainActivity, text: String) {
        var field: SemanticsNode? = null
        LaunchApp.settle(activity, 10000) {
            field = LaunchApp.nodes(activity.window.decorView).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            field != null
        }
        assertTrue("no text field in ${LaunchApp.screenTexts(activity)}", field != null)
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        LaunchApp.settle(activity, 10000) { text in it }
    }

    /** Selects the page line [line] (e.g. "Line 3.") by a long press on it ([whileHeld]: see [longPress]). */
    fun select(activity: MainActivity, line: String, whileHeld: (() -> Unit)? = null) {
        var node: SemanticsNode? = null
        LaunchApp.settle(activity, 10000) {
            node = LaunchApp.nodes(activity.window.decorView).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == line } == true }
            node != null
        }
        assertTrue("no \"$line\" on the page", node != null)
        val center = node!!.boundsInWindow.center
        longPress(activity, center.x, center.y, whileHeld)
    }
}
