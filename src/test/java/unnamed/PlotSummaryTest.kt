package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/**
 * J17 from MainActivity: a book imported from the shelf opens on its page, whose 保存剧情梗概 asks
 * the chat model (the stand-in) for the plot summary; it is stored only through the model's
 * save_plot_summary call and listed first among the notes, and a model that calls no tool gives the
 * reply task's error. One class a case: MainActivity starts once a JVM.
 */
abstract class PlotSummaryTestBase : BookPageTestBase() {
    private val component = app.component
    private val services = AiServices()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        StandInWork.initWorkManager(app)
    }

    @After
    fun tearDown() = services.shutdown()

    /** A provider whose chat model is [model], a persona, then MainActivity: a book imported from the shelf, its page. */
    protected fun openBookPage(model: String): Long {
        runBlocking {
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
        }
        val id = importedBookPage("梗概之书")
        waitFor("the book page") { "保存剧情梗概" in texts() }
        return id
    }

    protected fun summaries(bookId: Long) =
        database.openHelper.readableDatabase.query("SELECT title, content FROM notes WHERE bookId = $bookId AND category = 'PLOT_SUMMARY'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
}

class PlotSummaryTest : PlotSummaryTestBase() {
    @Test
    fun theModelsSavePlotSummaryCallStoresTheSummaryListedFirst() {
        val bookId = openBookPage("echo-chat")
        // A note written before: the summary still comes first.
        runBlocking { (app.component.messageRepository.get() as NoteRepository).save(bookId, 1L, "人物", "主角", "NOTE", null, 0, null) }
        waitFor("the note") { "人物" in texts() }
        click("保存剧情梗概")
        waitFor("the summary in the notes") { "剧情梗概 · 截至第 1 章" in texts() }
        // The stand-in wrote the summary from the request's text.
        assertEquals(listOf("剧情梗概 · 截至第 1 章" to "保存剧情梗概"), summaries(bookId))
        val shown = texts()
        assertTrue("plot summary first: $shown", shown.indexOf("剧情梗概 · 截至第 1 章") < shown.indexOf("人物"))
        assertTrue(shown.none { it.startsWith("请求失败") })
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
