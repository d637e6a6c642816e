package unnamed

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.brimetec.reader.LaunchApp
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/**
 * J15: a passage of the reader page illustrated from its selection bar ("选段插图", with the image
 * page's settings stored for the AI stand-in): the reader's panel shows the work's status, then the
 * image with the prompt sent in a dialog that "关闭" closes; back on the shelf, the book's page (its
 * menu's 书籍详情) shows it in the gallery with an orphaned image file that the page imports, and
 * deletes it there.
 */
class IllustrationTest : ReaderTestBase() {
    private val services = AiServices()
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        baseUrl = services.start()
    }

    @After
    fun tearDown() = services.shutdown()

    /** Every semantics node of every window (the image dialog and the book menu have their own). */
    private fun roots(): List<View> = LaunchApp.windowRoots()

    private fun nodes(): List<SemanticsNode> = roots().flatMap { LaunchApp.nodes(it) }

    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        roots().forEach { LaunchApp.composeRoot(it)?.measureAndLayoutForTest() }
        Thread.sleep(20)
    }

    private fun labelsOf(node: SemanticsNode) = LaunchApp.texts(node, descriptions = true)

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(400) {
            if (check()) return
            frame()
        }
        throw AssertionError("timed out waiting for $what: ${texts()}")
    }

    private fun clickLabel(label: String) {
        waitFor(label) { nodes().any { it.config.getOrNull(SemanticsActions.OnClick) != null && label in labelsOf(it) } }
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && label in labelsOf(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the book page's list down until a node showing [text] is composed; that node. */
    private fun find(text: String): SemanticsNode {
        fun scroll(by: Float) = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, by)
        scroll(-100_000f)
        repeat(40) {
            frame()
            nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.let { return it }
            scroll(300f)
        }
        fail("not on the book page: $text")
        throw IllegalStateException()
    }

    @Test
    fun j15_illustratesASelectionShowsItListsItInTheGalleryDeletesItAndImportsOrphans() {
        val id = importBook()
        // The image page's settings and key, as that page stores them.
        @Suppress("UNCHECKED_CAST")
        val settings = app.component.httpClientProvider.get() as DataStore<Preferences>
        runBlocking { ImageSettingsStore(settings).update { it.copy(baseUrl = baseUrl, model = "gradient-image", size = "64x48") } }
        (app.component.preferenceStore.get() as ApiKeyStore).prefs.edit().putString("standalone-image-api", "image-key").commit()

        // The shelf's book menu (a popup) is opened below.
        LaunchApp.cancelInfiniteAnimations()
        // No chat model is assigned, so the locally built prompt is sent.
        val activity = openReader("1")
        ReaderGestures.select(activity, "Line 3.")
        click(activity, "选段插图")
        // The reader's panel: the status while the image is made, with its 取消.
        waitFor("the status") { texts().any { it == "正在把选段整理成画面…" || it == "正在生成插图…" } }
        assertTrue("取消" in texts())
        val folder = File(app.filesDir, "illustrations/$id")
        var request: okhttp3.mockwebserver.RecordedRequest? = null
        waitFor("the image request") { request = request ?: services.takeRequest(0); request != null }
        assertEquals("/images/generations", request!!.path)
        val prompt = Json.parseToJsonElement(request!!.body.readUtf8()).jsonObject["prompt"]!!.jsonPrimitive.content
        assertTrue(prompt, "Line 3." in prompt && "《Long》" in prompt)
        // Then the image with the prompt sent, in its dialog; 关闭 closes it.
        waitFor("the image dialog") { prompt in texts() }
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(prompt) == true })
        assertFalse(texts().any { it.startsWith("正在") })
        val image = folder.listFiles().orEmpty().singleOrNull() ?: throw AssertionError("no illustration in $folder")
        clickLabel("关闭")
        waitFor("the dialog to close") { prompt !in texts() }

        // An image file in the book's folder with no row: the book page imports it.
        val orphan = File(folder, "orphan.png").apply { writeBytes(image.readBytes()) }

        // Back on the shelf, the book's menu (the unlabelled icon button on its cell, after the
        // continue-reading card): 书籍详情.
        activity.onBackPressedDispatcher.onBackPressed()
        // (The reader, overlay and all, is gone: its title card also shows "Long".)
        waitFor("the shelf") { "Long" in texts() && texts().none { it.startsWith("Line ") } && nodes().none { "返回书架" in labelsOf(it) } }
        val cell = nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Long" in labelsOf(it) }.boundsInRoot
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && labelsOf(it).isEmpty() && cell.contains(it.boundsInRoot.center) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        clickLabel("书籍详情")
        waitFor("the book page") { "编辑书籍信息" in texts() }
        find("书籍插图廊")
        // The gallery's grid: each image described by its prompt; a tap opens it with 删除插图, which
        // deletes its row and its file; the orphan stays.
        fun shown(description: String) = nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        waitFor("the orphan's image") { shown("旧版本生成的书籍插图") && shown(prompt) }
        clickLabel(prompt)
        clickLabel("删除插图")
        waitFor("the file to go") { !image.exists() }
        waitFor("its image to go") { !shown(prompt) }
        assertTrue(shown("旧版本生成的书籍插图"))
        assertTrue(orphan.isFile)
    }
}
