package unnamed

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/**
 * J17: the book page's 保存剧情梗概 asks the chat model (the stand-in) for the plot summary; it is
 * stored only through the model's save_plot_summary call, and a model that calls no tool gives
 * the reply task's error. One class a case: each test class runs in its own JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
abstract class PlotSummaryTestBase {
    protected val app = RuntimeEnvironment.getApplication() as ReaderApplication
    private val component = app.component
    private val database = component.database.get() as MoReadDatabase
    private val services = AiServices()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        StandInWork.initWorkManager(app)
    }

    @After
    fun tearDown() {
        services.shutdown()
        database.close()
    }

    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        roots.forEach { root -> LaunchApp.composeRoot(root)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) } }
        return all
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsOf)

    protected fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    protected fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            LaunchApp.composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what: ${texts()}")
    }

    protected fun click(text: String) {
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in textsOf(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private lateinit var activity: ComponentActivity

    /** A provider whose chat model is [model], a persona, a book read to chapter 2, and its page. */
    protected fun openBookPage(model: String): Long {
        val bookId = runBlocking {
            val config = component.apiConfig.get() as ApiConfig
            val providerId = config.saveProvider(
                AiProviderEntity(0L, "Stand-in", services.start(), "provider-key-1", ModelKind.CHAT, "{}", ModelName.OPENAI.name, ApiAdapter.CUSTOM, 1L),
                "sk-good",
            )
            config.addModels(providerId, listOf(AiModelDraft(0, model, AiModelType.CHAT, "OPENAI", "", "{}")))
            config.assignModel(EmbeddingTaskType.CHAT, config.providerDao.observeModels().first().single().id)
            (ProviderFactory(component, 29).get() as PersonaRepository).save(
                Persona(0, "书友", null, "", "陪你读书", "", "", "[]", false, "[]", "[]", false, null, false, 1L),
            )
            (component.bookStorage.get() as BookStorage).insertBook(
                BookEntity(0, "梗概之书", "某人", null, "/books/summary.txt", BookSourceType.TXT, 1000L, 2, null, 1, 0, 0, 2, "", false),
                listOf(ChapterEntity(0, 0, 0, "第一章", "", 0, -1, 0), ChapterEntity(0, 0, 1, "第二章", "", 0, -1, 0)),
            )
        }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "book/$bookId") {
                composable("book/{bookId}") { RouteBlock(nav, 3).invoke(this, it, currentComposer, 0) }
            }
        }
        waitFor("the book page") { "保存剧情梗概" in texts() }
        return bookId
    }

    protected fun summaries(bookId: Long) =
        database.openHelper.readableDatabase.query("SELECT title, content FROM notes WHERE bookId = $bookId AND category = 'PLOT_SUMMARY'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
}

class PlotSummaryTest : PlotSummaryTestBase() {
    @Test
    fun theModelsSavePlotSummaryCallStoresTheSummary() {
        val bookId = openBookPage("echo-chat")
        click("保存剧情梗概")
        waitFor("the summary in the notes") { "剧情梗概 · 截至第 2 章" in texts() }
        // The stand-in wrote the summary from the request's text.
        assertEquals(listOf("剧情梗概 · 截至第 2 章" to "保存剧情梗概"), summaries(bookId))
        assertTrue(texts().none { it.startsWith("请求失败") })
    }
}

class PlotSummaryFailureTest : PlotSummaryTestBase() {
    @Test
    fun aModelThatCallsNoToolGivesTheError() {
        val bookId = openBookPage("echo-no-tools")
        click("保存剧情梗概")
        waitFor("the error") { "请求失败：模型没有调用保存工具，剧情梗概尚未入库；可重试或换用支持工具调用的模型" in texts() }
        assertEquals(emptyList<Pair<String, String>>(), summaries(bookId))
    }
}
