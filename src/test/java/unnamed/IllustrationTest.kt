package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/**
 * J15: a passage of the reader page illustrated from its selection bar ("选段插图", with the image
 * page's settings stored for the AI stand-in), then listed in the book page's gallery with an
 * orphaned image file that the page imports, and deleted there. The shelf reaches the book page only
 * through a book's DropdownMenu (which loops frames forever under Robolectric), so the book page is
 * shown as its route draws it, in an activity of its own.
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

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(LaunchApp.composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun idle(activity: ComponentActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        LaunchApp.composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
        Thread.sleep(20)
    }

    /** Scrolls the book page's list down until a node showing [text] is composed; that node. */
    private fun find(activity: ComponentActivity, text: String): SemanticsNode {
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, -100_000f)
        repeat(40) {
            idle(activity)
            nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.let { return it }
            nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f)
        }
        fail("not on the book page: $text")
        throw IllegalStateException()
    }

    @Test
    fun j15_illustratesASelectionListsItInTheGalleryDeletesItAndImportsOrphans() {
        val id = importBook()
        // The image page's settings and key, as that page stores them.
        @Suppress("UNCHECKED_CAST")
        val settings = app.component.httpClientProvider.get() as DataStore<Preferences>
        runBlocking { ImageSettingsStore(settings).update { it.copy(baseUrl = baseUrl, model = "gradient-image", size = "64x48") } }
        (app.component.preferenceStore.get() as ApiKeyStore).prefs.edit().putString("standalone-image-api", "image-key").commit()

        // No chat model is assigned, so the locally built prompt is sent.
        val activity = openReader("1")
        ReaderGestures.select(activity, "Line 3.")
        click(activity, "选段插图")
        val folder = File(app.filesDir, "illustrations/$id")
        var request: okhttp3.mockwebserver.RecordedRequest? = null
        settle(activity) { request = request ?: services.takeRequest(0); request != null && folder.listFiles().orEmpty().any { it.isFile } }
        val image = folder.listFiles().orEmpty().singleOrNull() ?: throw AssertionError("no illustration in $folder")
        assertEquals("/images/generations", request!!.path)
        val prompt = Json.parseToJsonElement(request!!.body.readUtf8()).jsonObject["prompt"]!!.jsonPrimitive.content
        assertTrue(prompt, "Line 3." in prompt && "《Long》" in prompt)

        // An image file in the book's folder with no row: the book page imports it.
        val orphan = File(folder, "orphan.png").apply { writeBytes(image.readBytes()) }

        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        page.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "book/$id") {
                composable("book/{bookId}") { RouteBlock(nav, 3).invoke(this, it, currentComposer, 0) }
            }
        }
        LaunchApp.settle(page, 20000) { "编辑书籍信息" in it }
        find(page, "书籍插图廊")
        find(page, "旧版本生成的书籍插图")
        val text = find(page, prompt)

        // The delete button on the prompt's row: its row and its file go, the orphan stays.
        nodes(page).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("删除插图") == true }
        }.minBy { kotlin.math.abs(it.boundsInRoot.center.y - text.boundsInRoot.center.y) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        LaunchApp.settle(page, 20000) { !image.exists() }
        assertFalse(image.exists())
        find(page, "旧版本生成的书籍插图")
        assertFalse(prompt in LaunchApp.screenTexts(page))
        assertTrue(orphan.isFile)
    }
}
