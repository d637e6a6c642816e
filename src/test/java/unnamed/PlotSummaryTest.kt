package unnamed

import com.brimetec.reader.LaunchApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * J17 from the book's chat: 更多输入's 生成剧情梗概 asks the chat's persona for the plot summary; it is
 * stored only through the model's save_plot_summary call, and a model that calls no tool gives the
 * reply task's error. One class a case: MainActivity starts once a JVM.
 */
abstract class PlotSummaryTestBase : ChatTestBase() {
    /** The book's chat with [model] as the CHAT model (openChat's is echo-chat), then 更多输入 › 生成剧情梗概. */
    protected fun askForSummary(model: String): com.brimetec.reader.MainActivity {
        LaunchApp.cancelInfiniteAnimations()
        val activity = openChat()
        if (model != "echo-chat") runBlocking {
            api.addModels(provider.id, listOf(AiModelDraft(0, model, AiModelType.CHAT, "OPENAI", "", "{}")))
            api.assignModel(EmbeddingTaskType.CHAT, api.providerDao.observeModels().first().last { it.modelName == model }.id)
        }
        tap(activity, "更多输入")
        tap(activity, "生成剧情梗概")
        return activity
    }

    protected fun summaries() =
        database.openHelper.readableDatabase.query("SELECT title, content FROM notes WHERE bookId = 1 AND category = 'PLOT_SUMMARY'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
}

class PlotSummaryTest : PlotSummaryTestBase() {
    @Test
    fun theModelsSavePlotSummaryCallStoresTheSummary() {
        val activity = askForSummary("echo-chat")
        settle(activity) { "保存剧情梗概：已完成" in it && summaries().isNotEmpty() }
        // The stand-in wrote the summary from the request's text.
        assertEquals(listOf("剧情梗概 · 截至第 1 章" to "生成剧情梗概"), summaries())
    }
}

class PlotSummaryFailureTest : PlotSummaryTestBase() {
    @Test
    fun aModelThatCallsNoToolGivesTheError() {
        val activity = askForSummary("echo-no-tools")
        settle(activity) { "请求失败：模型没有调用保存工具，剧情梗概尚未入库；可重试或换用支持工具调用的模型" in it }
        assertEquals(emptyList<Pair<String, String>>(), summaries())
    }
}
