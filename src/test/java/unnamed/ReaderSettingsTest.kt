package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J11: the reader's settings panel ("排版") on a book opened from the shelf. One class a job (see
 * ReaderTestBase); the second test is the custom theme's blank name.
 */
abstract class ReaderSettingsTestBase : ReaderTestBase() {
    /** The texts and content descriptions of [node] and its children. */
    protected fun labels(node: SemanticsNode) = LaunchApp.texts(node, descriptions = true)

    /** The open dialog's window (the custom theme editor), if any. */
    protected fun dialogRoot(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** Runs the app until [done] holds (the activity's and the dialog's compositions laid out). */
    protected fun waitFor(activity: MainActivity, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            LaunchApp.composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
            dialogRoot()?.let { LaunchApp.composeRoot(it)?.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
        return done()
    }

    /** Clicks the innermost clickable node under [root] that shows [label] (a text or a content description). */
    protected fun clickLabel(activity: MainActivity, root: () -> View?, label: String) {
        fun target() = root()?.let { view -> LaunchApp.nodes(view).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in labels(it) } }
        assertTrue("no clickable \"$label\"", waitFor(activity) { target() != null })
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    protected fun hasLabel(root: View?, label: String) = root != null && LaunchApp.nodes(root).any { label in labels(it) }

    /** The page count of the chapter shown on the page line ("One  1/N"). */
    protected fun pages(activity: MainActivity): Int =
        LaunchApp.screenTexts(activity).firstNotNullOf { Regex(".+  \\d+/(\\d+)").matchEntire(it)?.groupValues?.get(1)?.toInt() }
}

class ReaderSettingsTest : ReaderSettingsTestBase() {
    @Test
    fun j11_aBiggerFontGivesMorePagesAThemeRecoloursThePageAndTheScreenStaysOn() {
        // The battery as the system announces it (a sticky broadcast).
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100))
        importBook()
        val activity = openReader("1")
        val texts = LaunchApp.screenTexts(activity)
        assertTrue("the status line shows the time and the battery: $texts", texts.any { Regex("\\d\\d:\\d\\d  57%").matches(it) })
        val before = pages(activity)

        clickLabel(activity, { activity.window.decorView }, "排版")
        // The size row shows round(scale × 17); each A＋ adds one.
        assertTrue(waitFor(activity) { "17" in LaunchApp.screenTexts(activity) })
        for (size in 18..24) {
            clickLabel(activity, { activity.window.decorView }, "A＋")
            assertTrue("the size row shows $size", waitFor(activity) { "$size" in LaunchApp.screenTexts(activity) })
        }
        // The theme swatches follow the section title "主题" (the panel's nodes are the column's
        // children): 跟随系统, 日间, 夜间, ...
        val panel = LaunchApp.nodes(activity.window.decorView).first { node -> node.children.any { labels(it) == listOf("主题") } }.children
        val swatches = panel.drop(panel.indexOfFirst { labels(it) == listOf("主题") }).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        swatches[2].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("夜间 is selected", waitFor(activity) { hasLabel(activity.window.decorView, "夜间") })
        // The keep-screen-on switch.
        val switch = LaunchApp.nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("the window keeps the screen on", waitFor(activity) {
            activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        })

        clickLabel(activity, { activity.window.decorView }, "排版")
        assertTrue("the bigger font gives more pages than $before", waitFor(activity) {
            LaunchApp.screenTexts(activity).any { it.startsWith("Line ") } && pages(activity) > before
        })
        // The page is drawn in the night palette (background #141414).
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        assertEquals(0xFF141414.toInt(), bitmap.getPixel(2, root.height / 2))
    }
}

class ReaderCustomThemeTest : ReaderSettingsTestBase() {
    @Test
    fun j11_aCustomThemeSavedWithABlankNameIsNamedByDefaultSelectedAndDeleted() {
        importBook()
        val activity = openReader("1")
        clickLabel(activity, { activity.window.decorView }, "排版")
        clickLabel(activity, { activity.window.decorView }, "新建自定义主题")
        // The editor's name field, emptied to blanks.
        fun field() = dialogRoot()?.let { LaunchApp.nodes(it).firstOrNull { n -> n.config.getOrNull(SemanticsActions.SetText) != null } }
        assertTrue("the editor opens", waitFor(activity) { field() != null })
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("   "))
        clickLabel(activity, ::dialogRoot, "保存")
        // Saved and selected: its swatch carries the edit icon with its name.
        assertTrue("the theme is saved as 自定义主题 and selected", waitFor(activity) { hasLabel(activity.window.decorView, "编辑「自定义主题」") })
        val store = ProviderFactory(app.component, 23).get() as SettingsStore
        val saved = runBlocking { store.settings.first() }
        assertEquals(listOf("自定义主题"), saved.customThemes.map { it.name })
        assertEquals(saved.customThemes.single().id, saved.selectedCustomThemeId)

        clickLabel(activity, { activity.window.decorView }, "编辑「自定义主题」")
        clickLabel(activity, ::dialogRoot, "删除")
        assertTrue("the theme is deleted", waitFor(activity) { !hasLabel(activity.window.decorView, "编辑「自定义主题」") })
        assertTrue(runBlocking { store.settings.first() }.customThemes.isEmpty())
    }
}
