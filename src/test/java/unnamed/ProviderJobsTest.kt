package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * J18-J21 from MainActivity against the AI services stand-in: settings tab -> "服务商"'s add button ->
 * provider/new -> the saved provider's provider/{id} route. One class a job (MainActivity starts once a JVM).
 */
@RunWith(RobolectricTestRunner::class)
abstract class ProviderJobBase {
    protected val component = (RuntimeEnvironment.getApplication() as ReaderApplication).component
    protected val services = AiServices()
    protected lateinit var baseUrl: String
    protected lateinit var repository: ApiConfig
    protected lateinit var activity: MainActivity

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        baseUrl = services.start()
        repository = component.apiConfig.get() as ApiConfig
    }

    @After
    fun tearDown() {
        services.shutdown()
        (component.database.get() as MoReadDatabase).close()
    }

    private fun labels(n: SemanticsNode, descriptions: Boolean = true) = LaunchApp.texts(n, descriptions)

    /** Every window's nodes (a dialog has its own window). */
    private fun nodes() = LaunchApp.windowNodes()

    protected fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    protected fun waitFor(text: String): Boolean = settle { text in texts() }

    protected fun settle(done: () -> Boolean): Boolean {
        LaunchApp.settle(activity) { LaunchApp.windowRoots().forEach { LaunchApp.composeRoot(it)?.measureAndLayoutForTest() }; done() }
        return done()
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the innermost clickable node showing [text] (text, or description if [descriptions]). */
    protected fun click(text: String, descriptions: Boolean = true) =
        click(nodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && text in labels(n, descriptions) })

    /** Types [text] into the [index]th text field (the provider form: name, Base URL, API key), or the last one labelled [label]. */
    protected fun type(index: Int, text: String, label: String? = null) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        (if (label == null) fields[index] else fields.last { label in labels(it) }).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Starts MainActivity, adds the provider "Stand-in" (or the [preset] chip's, named after it) at
     * the stand-in with [key] and returns it, on its route.
     */
    protected fun addProvider(key: String, preset: String? = null): AiProviderEntity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor("设置"))
        click("设置")
        assertTrue(waitFor("服务商"))
        // The add button beside "服务商" (an icon without a label) opens provider/new.
        val all = LaunchApp.nodes(activity)
        click(all.drop(all.indexOfFirst { "服务商" in labels(it) }).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && labels(n).isEmpty() })
        assertTrue(waitFor("保存后可在本页拉取模型目录、管理模型并测试连接。"))
        if (preset != null) click(preset)
        listOf(preset ?: "Stand-in", baseUrl, key).forEachIndexed { index, text -> type(index, text) }
        click("保存并应用")
        assertTrue("the saved provider's route offers the test", waitFor("测试连接"))
        return runBlocking { repository.observeProviders().first().single() }
    }

    /** Fetches the model list on the provider's route (拉取模型, once), selects [names] under [typeLabel]'s chip and adds them with 添加所选（n）. */
    protected fun addFetched(typeLabel: String, vararg names: String) {
        if ("tone-speech" !in LaunchApp.screenTexts(activity)) {
            click("拉取模型")
            assertTrue(waitFor("tone-speech"))
        }
        click(typeLabel)
        for (name in names) click(name)
        click("添加所选（${names.size}）")
        LaunchApp.settle(activity) { models().map { it.modelName }.containsAll(names.toList()) }
    }

    protected fun models() = runBlocking { repository.providerDao.observeModels().first() }
}

/** J18: add a provider with its key (stored encrypted), edit it, delete it. */
class ProviderJ18Test : ProviderJobBase() {
    @Test
    fun j18_addsEditsAndDeletesAProvider() {
        val saved = addProvider("sk-stand-in-1")
        assertEquals(baseUrl, saved.baseUrl)
        assertEquals("sk-stand-in-1", repository.apiKey(saved))
        val file = File(activity.applicationInfo.dataDir, "shared_prefs").listFiles()!!.single { it.name.startsWith("api_keys") }
        assertFalse("the key is not stored in the clear", file.readText().contains("sk-stand-in-1"))

        // Edit: a new name, the key field left empty keeps the key.
        type(0, "Renamed")
        click("保存并应用")
        assertTrue(settle { runBlocking { repository.getProvider(saved.id) }!!.name == "Renamed" })
        assertEquals("sk-stand-in-1", repository.apiKey(saved))

        // 删除 Provider asks first: 取消 keeps it; 删除 deletes it, back on the settings tab, without it.
        val warning = "对应的加密 API Key、模型与分配也会清除。"
        click("删除 Provider")
        assertTrue(waitFor(warning))
        click("取消")
        assertTrue(settle { warning !in texts() })
        assertEquals("Renamed", runBlocking { repository.getProvider(saved.id) }!!.name)
        click("删除 Provider")
        assertTrue(waitFor(warning))
        click("删除")
        assertTrue(waitFor("服务商"))
        assertNull(runBlocking { repository.getProvider(saved.id) })
        assertNull(repository.apiKey(saved))
        assertFalse("Renamed" in LaunchApp.screenTexts(activity))
    }
}

/** J19: test the connection: success, then 401 with a bad key. */
class ProviderJ19Test : ProviderJobBase() {
    @Test
    fun j19_testsTheConnection() {
        addProvider("sk-good")
        click("测试连接")
        assertTrue(waitFor("连接成功"))
        assertEquals("Bearer sk-good", services.requests.last().getHeader("Authorization"))

        type(2, "sk-invalid")
        click("保存并应用")
        LaunchApp.settle(activity) { repository.apiKey(runBlocking { repository.observeProviders().first().single() }) == "sk-invalid" }
        click("测试连接")
        assertTrue(waitFor("API Key 无效或无权限"))

        // The stand-in answers this key with 429.
        type(2, "sk-ratelimit")
        click("保存并应用")
        LaunchApp.settle(activity) { repository.apiKey(runBlocking { repository.observeProviders().first().single() }) == "sk-ratelimit" }
        click("测试连接")
        assertTrue(waitFor("请求过于频繁，请稍后再试"))
    }
}

/**
 * J20: fetch the model list and add two selected from it at once; in the model dialog add two by
 * hand in one field, then configure one; the provider's 思考等级 reaches the next chat request to it.
 */
class ProviderJ20Test : ProviderJobBase() {
    @Test
    fun j20_fetchesAddsAndConfiguresModels() {
        val provider = addProvider("sk-good")
        addFetched("对话", "echo-chat", "gradient-image")
        assertTrue(waitFor("已添加 2 个模型"))
        // 手动添加: two names in one field, as 向量 models.
        click("手动添加")
        assertTrue(waitFor("添加模型到 Stand-in"))
        click("向量")
        type(0, "hash-a，hash-b", label = "模型名")
        click("保存")
        assertTrue(settle { models().map { it.modelName to it.type }.containsAll(listOf("hash-a" to AiModelType.EMBEDDING, "hash-b" to AiModelType.EMBEDDING)) })
        // A tap on hash-b's row: 配置模型; made a chat model over the Responses protocol.
        assertTrue(waitFor("hash-b"))
        click("hash-b", descriptions = false)
        assertTrue(waitFor("配置模型"))
        click("对话")
        assertTrue(waitFor("OPENAI_RESPONSES"))
        click("OPENAI_RESPONSES")
        click("保存")
        assertTrue(waitFor("模型配置已保存"))
        assertEquals(4, models().size)
        // A chat request to the model [name], made the CHAT model; the request's body.
        fun chat(name: String): String = runBlocking {
            repository.assignModel(EmbeddingTaskType.CHAT, models().single { it.modelName == name }.id)
            val binding = (component.embeddingModel.get() as EmbeddingModel).embed(EmbeddingTaskType.CHAT)
            binding.client.chat(listOf(ChatMessage(ChatRole.USER, "hi")), binding.config)
            services.requests.last().body.clone().readUtf8()
        }
        runBlocking { repository.addModels(provider.id, listOf(AiModelDraft(0, "claude-x", AiModelType.CHAT, "CLAUDE", "", "{}"))) }
        assertFalse("no thinking without a level", "\"thinking\"" in chat("claude-x"))
        // 请求选项: 思考等级 高, saved with 保存并应用.
        click("高")
        click("保存并应用")
        assertTrue(settle { "\"reasoning\":\"high\"" in runBlocking { repository.getProvider(provider.id) }!!.extraJson })

        // The next chat request to hash-b carries it; Claude gets its token budget, under max_tokens.
        val body = chat("hash-b")
        assertEquals("/responses", services.requests.last().requestUrl!!.encodedPath)
        assertTrue(body, "\"model\":\"hash-b\"" in body && "\"reasoning\":{\"effort\":\"high\"}" in body)
        val claude = chat("claude-x")
        assertTrue(claude, "\"max_tokens\":20480" in claude && "\"thinking\":{\"type\":\"enabled\",\"budget_tokens\":16384}" in claude)
    }
}

/** J20/J23: a Claude model at 思考等级 高 that calls a tool ends in its reply (no 400); the request after the tool result does not think. */
class ProviderClaudeThinkingToolTest : ChatTestBase() {
    @Test
    fun j20_aToolRoundOfAThinkingClaudeModelEndsInTheReply() {
        val activity = openChat()
        runBlocking {
            api.addModels(provider.id, listOf(AiModelDraft(0, "echo-chat", AiModelType.CHAT, "CLAUDE", "", "{\"reasoning\":\"high\"}")))
            api.assignModel(EmbeddingTaskType.CHAT, api.providerDao.observeModels().first().last().id)
        }
        send(activity, "get_reading_progress")
        val texts = settle(activity) { t -> t.any { it.startsWith("Tool get_reading_progress returned:") || it.startsWith("HTTP 400") } }
        assertTrue(texts.toString(), texts.any { it.startsWith("Tool get_reading_progress returned: 《Long》") } && texts.none { it.startsWith("HTTP 400") })
        val bodies = services.requests.map { it.body.clone().readUtf8() }.filter { "get_reading_progress" in it && "请替我写出" !in it }
        assertTrue("the reply's first request thinks", "\"thinking\"" in bodies.first { "tool_result" !in it })
        assertFalse("the follow-up does not", "\"thinking\"" in bodies.single { "tool_result" in it })
    }
}

/** J18/J20: the OpenRouter preset, at the stand-in: its models are fetched as OpenRouter's are. */
class ProviderOpenRouterTest : ProviderJobBase() {
    @Test
    fun j20_theOpenRouterPresetFetchesItsModelList() {
        val saved = addProvider("sk-good", "OpenRouter")
        assertEquals(ApiAdapter.OPENROUTER, saved.adapter)
        assertTrue(waitFor("只影响对话模型；向量、生图与语音始终按 OpenRouter 专用端点路由"))
        click("拉取模型")
        assertTrue(waitFor("tone-speech"))
        assertEquals("output_modalities=all", services.requests.last().requestUrl!!.encodedQuery)
    }
}

/** J21: assign models to the roles CHAT, EMBEDDING, TTS, IMAGE on the settings tab's "模型分配". */
class ProviderJ21Test : ProviderJobBase() {
    @Test
    fun j21_assignsModelsToRoles() {
        addProvider("sk-good")
        val byRole = mapOf(EmbeddingTaskType.CHAT to ("echo-chat" to "对话"), EmbeddingTaskType.EMBEDDING to ("hash-embedding" to "向量"),
            EmbeddingTaskType.TTS to ("tone-speech" to "语音"), EmbeddingTaskType.IMAGE to ("gradient-image" to "生图"))
        for ((name, typeLabel) in byRole.values) addFetched(typeLabel, name)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor("Stand-in · 1 个模型"))
        for ((name, _) in byRole.values) click(name)
        fun assigned() = runBlocking { repository.providerDao.observeDefaults().first() }.filter { it.modelId != null }.associate { it.role to it.modelId }
        settle { assigned().size == byRole.size }
        val names = models().associate { it.id to it.modelName }
        assertEquals(byRole.mapValues { it.value.first }, assigned().mapValues { names[it.value] })
        // 不分配 (the last role's, IMAGE) leaves the role without a model.
        click("不分配")
        settle { assigned().size == byRole.size - 1 }
        assertEquals(byRole.filterKeys { it != EmbeddingTaskType.IMAGE }.mapValues { it.value.first }, assigned().mapValues { names[it.value] })
    }
}
