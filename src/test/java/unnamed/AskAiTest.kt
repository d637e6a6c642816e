package unnamed

import com.brimetec.reader.LaunchApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/** J13: a passage selected on the reader page asked about; the AI stand-in answers as the CHAT model. */
abstract class AskAiTestBase : ReaderTestBase() {
    private val services = AiServices()
    protected lateinit var repository: ApiConfig
    protected var providerId = 0L

    @Before
    fun setUpProvider() {
        AndroidKeyStoreProvider.install()
        val baseUrl = services.start()
        repository = app.component.apiConfig.get() as ApiConfig
        runBlocking {
            providerId = repository.saveProvider(
                AiProviderEntity(0L, "Stand-in", baseUrl, "provider-key-ask", ModelKind.CHAT, "{}", ModelName.OPENAI.name, ApiAdapter.CUSTOM, System.currentTimeMillis()),
                key(),
            )
            repository.addModels(providerId, listOf(AiModelDraft(0, "gpt-stand-in", AiModelType.CHAT, "OPENAI", "", "{}")))
            repository.assignModel(EmbeddingTaskType.CHAT, repository.providerDao.observeModels().first().single().id)
        }
    }

    @After
    fun stopServices() = services.shutdown()

    protected open fun key() = "sk-stand-in"

    /** Opens the book, selects "Line 3." and asks [question] about it. */
    protected fun ask(question: String) = importBook().let { openReader("1") }.also { activity ->
        ReaderGestures.select(activity, "Line 3.")
        click(activity, "就这段文字提问…")
        settle(activity) { "Line 3." in it && "就这段文字提问…" in it }
        ReaderGestures.type(activity, question)
        LaunchApp.click(activity, "发送", descriptions = true)
    }
}

class AskAiTest : AskAiTestBase() {
    @Test
    fun j13_asksAboutASelectedPassageAndShowsTheStreamedReply() {
        val question = "What <b>happens</b> here?<script>alert(1)</script>"
        val activity = ask(question)
        // Streamed first, then stored with the question in the conversation.
        val texts = settle(activity) { texts -> texts.any { it.startsWith("Echo: ") } && question in texts }
        // The question is shown by its own text; the reply (from the stand-in) carries the passage and
        // the question, its markup read as plain text (HtmlText: tags dropped, the script left out).
        assertTrue("the question: $texts", question in texts)
        val reply = texts.first { it.startsWith("Echo: ") }
        assertTrue("the reply: $reply", "【选段】\nLine 3." in reply && "What happens here?" in reply && "alert" !in reply)
        assertTrue("a follow-up can be asked: $texts", "继续追问…" in texts)
    }
}

class AskAiRetryTest : AskAiTestBase() {
    override fun key() = "sk-invalid"

    @Test
    fun j13_showsTheErrorAndRetries() {
        val activity = ask("Why?")
        val failed = settle(activity) { "重试" in it }
        assertTrue("the request fails with the provider's refusal: $failed", "重试" in failed && failed.any { it.startsWith("请求失败") || "401" in it })
        // With a working key the retry answers the stored question.
        runBlocking { repository.saveProvider(repository.getProvider(providerId)!!, "sk-stand-in") }
        click(activity, "重试")
        val texts = settle(activity) { texts -> texts.any { it.startsWith("Echo: ") } }
        assertTrue("the retry's reply: $texts", texts.any { it.startsWith("Echo: ") && "Why?" in it } && "重试" !in texts)
    }
}
