package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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

    private fun labels(n: SemanticsNode) = LaunchApp.texts(n, descriptions = true)

    protected fun waitFor(text: String): Boolean = text in LaunchApp.settle(activity) { texts -> text in texts }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the innermost clickable node showing [text] (text or description). */
    protected fun click(text: String) = click(LaunchApp.nodes(activity).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && text in labels(n) })

    /** Types [text] into the screen's [index]th text field (the provider form: name, Base URL, API key; then the model name). */
    protected fun type(index: Int, text: String) {
        LaunchApp.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts MainActivity, adds the provider "Stand-in" at the stand-in with [key] and returns it, on its route. */
    protected fun addProvider(key: String): AiProviderEntity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor("设置"))
        click("设置")
        assertTrue(waitFor("服务商"))
        // The add button beside "服务商" (an icon without a label) opens provider/new.
        val all = LaunchApp.nodes(activity)
        click(all.drop(all.indexOfFirst { "服务商" in labels(it) }).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && labels(n).isEmpty() })
        assertTrue(waitFor("保存后可在本页拉取模型目录、管理模型并测试连接。"))
        listOf("Stand-in", baseUrl, key).forEachIndexed(::type)
        click("保存")
        assertTrue("the saved provider's route offers the test", waitFor("测试连接"))
        return runBlocking { repository.observeProviders().first().single() }
    }

    /** Fetches the model list on the provider's route (once), selects [names] under [typeLabel]'s chip and adds them with 添加所选（n）. */
    protected fun addFetched(typeLabel: String, vararg names: String) {
        if ("tone-speech" !in LaunchApp.screenTexts(activity)) {
            click("拉取模型目录")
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
        click("保存")
        assertTrue(waitFor("添加模型到 Renamed"))
        assertEquals("Renamed", runBlocking { repository.getProvider(saved.id) }!!.name)
        assertEquals("sk-stand-in-1", repository.apiKey(saved))

        // Delete (the icon described by the provider's name): back on the settings tab, without it.
        click("Renamed")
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
        click("保存")
        LaunchApp.settle(activity) { repository.apiKey(runBlocking { repository.observeProviders().first().single() }) == "sk-invalid" }
        click("测试连接")
        assertTrue(waitFor("API Key 无效或无权限"))

        // The stand-in answers this key with 429.
        type(2, "sk-ratelimit")
        click("保存")
        LaunchApp.settle(activity) { repository.apiKey(runBlocking { repository.observeProviders().first().single() }) == "sk-ratelimit" }
        click("测试连接")
        assertTrue(waitFor("请求过于频繁，请稍后再试"))
    }
}

/** J20: fetch the model list, add two selected from it at once and one by hand. */
class ProviderJ20Test : ProviderJobBase() {
    @Test
    fun j20_fetchesTheModelListAndAddsModels() {
        addProvider("sk-good")
        // Two selected at once (ModelTaskCoroutine.saveModels' batch), then one by hand under another type.
        addFetched("对话", "echo-chat", "gradient-image")
        assertTrue(waitFor("已添加 2 个模型"))
        click("向量")
        type(3, "by-hand-model")
        click("by-hand-model")
        LaunchApp.settle(activity) { "by-hand-model" in models().map { it.modelName } }
        assertEquals(setOf("echo-chat" to AiModelType.CHAT, "gradient-image" to AiModelType.CHAT, "by-hand-model" to AiModelType.EMBEDDING),
            models().map { it.modelName to it.type }.toSet())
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
        assertTrue(waitFor("echo-chat · Stand-in"))
        for ((name, _) in byRole.values) click("$name · Stand-in")
        fun assigned() = runBlocking { repository.providerDao.observeDefaults().first() }.filter { it.modelId != null }.associate { it.role to it.modelId }
        LaunchApp.settle(activity) { assigned().size == byRole.size }
        val names = models().associate { it.id to it.modelName }
        assertEquals(byRole.mapValues { it.value.first }, assigned().mapValues { names[it.value] })
    }
}
