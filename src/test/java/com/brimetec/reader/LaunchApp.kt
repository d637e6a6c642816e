package com.brimetec.reader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import kotlinx.coroutines.CancellationException

/**
 * The start, with Robolectric as the host: opens MainActivity through the app's Application, lets
 * the main looper settle, writes target/launch.png and prints the texts on the screen.
 * Run by `mvn -Plaunch test` (see the README); surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val out = File(System.getProperty("launch.png", "target/launch.png"))
        screenshot(activity, out)
        println("STARTED ${activity.application.javaClass.name} / ${activity.javaClass.name}; screenshot ${out.absolutePath}")
        println("SCREEN TEXTS: ${screenTexts(activity)}")
        controller.pause().stop().destroy()
    }

    companion object {
        /** Draws the activity's window into a PNG file. */
        fun screenshot(activity: Activity, out: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            out.absoluteFile.parentFile?.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        /** The view that hosts the activity's composition, if any. */
        fun composeRoot(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
            else -> null
        }

        /** [node] and its descendants (the unmerged semantics tree), in layout order. */
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

        /** The semantics nodes of the composition [root] hosts, in layout order; none if it hosts none. */
        fun nodes(root: View): List<SemanticsNode> = composeRoot(root)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()

        /** The semantics nodes of the activity's composition (which must exist), in layout order. */
        fun nodes(activity: Activity): List<SemanticsNode> = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

        /** Every window's root view (a dialog, a menu and a popup have their own window). */
        fun windowRoots(): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            return (global.getDeclaredField("mViews").apply { isAccessible = true }
                .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
        }

        /** The semantics nodes of every window's composition (the activity's, a dialog's, a menu's), in window order. */
        fun windowNodes(): List<SemanticsNode> = windowRoots().flatMap { nodes(it) }

        /** The texts of [node] and its descendants, with their content descriptions if [descriptions]. */
        fun texts(node: SemanticsNode, descriptions: Boolean = false): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                (if (descriptions) node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() else emptyList()) +
                node.children.flatMap { texts(it, descriptions) }

        /** Clicks the last (innermost) clickable node whose [texts] hold [text]. */
        fun click(activity: Activity, text: String, descriptions: Boolean = false) {
            nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it, descriptions) }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }

        /** The texts that the activity's composition shows, in layout order. */
        fun screenTexts(activity: Activity): List<String> = nodes(activity.window.decorView).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }

        /**
         * As Compose's test rule does: cancels infinite animations (InfiniteAnimationPolicy in the
         * windows' recomposers). A Popup (DropdownMenu) polls its position every frame in one; under
         * Robolectric the vsync comes at once, so frames never stop and idle/idleFor hang. Call
         * before the activity starts.
         */
        @OptIn(InternalComposeUiApi::class)
        fun cancelInfiniteAnimations() = WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no infinite animations in tests")
            })
        }

        /** Lets the app's flows and frames run until [done] holds on the screen's texts (at most [timeoutMs]). */
        fun settle(activity: Activity, timeoutMs: Long = 5000, done: (List<String>) -> Boolean): List<String> {
            var texts = screenTexts(activity)
            val until = System.currentTimeMillis() + timeoutMs
            while (!done(texts) && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // As Compose's test rule does: measure and place what the last recomposition changed.
                composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
                Thread.sleep(20)
                texts = screenTexts(activity)
            }
            return texts
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { System.err.println(it.testHeader); System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
