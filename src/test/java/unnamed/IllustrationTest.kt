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
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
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
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/**
 * J15: a passage illustrated through the image page's service (AudioPlayerViewModel.illustrateSelection,
 * the call the reader's selection bar makes), listed in the book page's gallery with an orphaned
 * image file that the page imports, then deleted there.
 */
@RunWith(RobolectricTestRunner::class)
class IllustrationTest {
    private val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val component = app.component
    private val services = AiServices()
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        baseUrl = services.start()
    }

    @After
    fun tearDown() {
        services.shutdown()
        (component.database.get() as MoReadDatabase).close()
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(LaunchApp.composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun idle(activity: ComponentActivity? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        activity?.let { LaunchApp.composeRoot(it.window.decorView)?.measureAndLayoutForTest() }
        Thread.sleep(20)
    }

    private fun waitFor(what: String, activity: ComponentActivity? = null, check: () -> Boolean) {
        repeat(300) {
            idle(activity)
            if (check()) return
        }
        fail("timed out waiting for $what")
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
    fun j15_illustratesAPassageListsItInTheGalleryDeletesItAndImportsOrphans() {
        val storage = component.bookStorage.get() as BookStorage
        val id = runBlocking {
            storage.insertBook(
                BookEntity(0, "插图之书", "某人", null, "/books/art.txt", BookSourceType.TXT, 1000L, 1, null, 0, 0, 0, 1, "", false),
                listOf(ChapterEntity(0, 0, 0, "第一章", "", 0, -1, 0)),
            )
        }
        // The image page's settings and key, as that page stores them.
        @Suppress("UNCHECKED_CAST")
        val settings = component.httpClientProvider.get() as DataStore<Preferences>
        runBlocking { ImageSettingsStore(settings).update { it.copy(baseUrl = baseUrl, model = "gradient-image", size = "64x48") } }
        (component.preferenceStore.get() as ApiKeyStore).prefs.edit().putString("standalone-image-api", "image-key").commit()

        // The selection bar's call: no chat model is assigned, so the locally built prompt is sent.
        val engine = SystemSpeechEngine(app, TtsSettingsStore(settings), storage, id)
        val player = AudioPlayerViewModel(app, TtsSettingsStore(settings), component.appComponent.get() as AppComponent, engine, engine)
        player.illustrateSelection(id, "插图之书", "第一章", "月光下的小船", 0, 12)
        waitFor("the illustration") { player.uiState.value.imageUrl != null }
        val image = File(player.uiState.value.imageUrl!!)
        val prompt = player.uiState.value.prompt!!
        assertTrue(image.isFile)
        assertEquals(File(app.filesDir, "illustrations/$id").canonicalPath, image.parentFile!!.canonicalPath)
        val request = services.takeRequest()!!
        assertEquals("/images/generations", request.path)
        assertEquals(prompt, Json.parseToJsonElement(request.body.readUtf8()).jsonObject["prompt"]!!.jsonPrimitive.content)
        assertTrue(prompt, "月光下的小船" in prompt && "《插图之书》" in prompt)

        // An image file in the book's folder with no row: the book page imports it.
        val orphan = File(image.parentFile, "orphan.png").apply { writeBytes(image.readBytes()) }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "book/$id") {
                composable("book/{bookId}") { RouteBlock(nav, 3).invoke(this, it, currentComposer, 0) }
            }
        }
        waitFor("the book page", activity) { LaunchApp.screenTexts(activity).contains("编辑书籍信息") }
        find(activity, "书籍插图廊")
        find(activity, "旧版本生成的书籍插图")
        find(activity, prompt)

        // Deleting the generated one from the gallery: its row and its file go, the orphan stays.
        // The delete button on the prompt's row.
        val text = find(activity, prompt)
        nodes(activity).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("删除插图") == true }
        }.minBy { kotlin.math.abs(it.boundsInRoot.center.y - text.boundsInRoot.center.y) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the deletion", activity) { !image.exists() }
        find(activity, "旧版本生成的书籍插图")
        assertFalse(prompt in LaunchApp.screenTexts(activity))
        assertTrue(orphan.isFile)
    }
}
