package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/** J18-J21: the providers' jobs through the app's repository and view models, against the AI services stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProviderJobsTest {
    private val component = (RuntimeEnvironment.getApplication() as ReaderApplication).component
    private val services = AiServices()
    private lateinit var baseUrl: String
    private lateinit var repository: ApiConfig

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

    private fun provider(id: Long = 0L, name: String = "Stand-in", url: String = baseUrl, alias: String = "provider-key-1") =
        AiProviderEntity(id, name, url, alias, ModelKind.CHAT, "{}", ModelName.OPENAI.name, ApiAdapter.CUSTOM, System.currentTimeMillis())

    private fun viewModel(id: Long) = ProviderTestViewModel(
        SavedStateHandle(mapOf("providerId" to id.toString())),
        repository,
        ProviderFactory(component, 32).get() as ScopeHolder,
        ProviderFactory(component, 31).get() as ChatRepository,
    )

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun j18_addsEditsAndDeletesAProviderWithAnEncryptedKey() = runBlocking {
        val id = repository.saveProvider(provider(), "sk-stand-in-1")
        val stored = repository.getProvider(id)!!
        assertEquals(baseUrl, stored.baseUrl)
        assertEquals("sk-stand-in-1", ApiKeyStore(RuntimeEnvironment.getApplication()).prefs.getString(stored.apiKeyAlias, null))
        assertEquals(listOf("Stand-in"), repository.observeProviders().first().map { it.name })

        // Edit: a blank key keeps the stored one.
        repository.saveProvider(stored.copy(name = "Renamed"), "")
        assertEquals("Renamed", repository.getProvider(id)!!.name)
        assertEquals("sk-stand-in-1", repository.apiKey(stored))

        repository.addModels(id, listOf(AiModelDraft(0, "gpt-stand-in", AiModelType.CHAT, "OPENAI", "", "{}")))
        val modelId = repository.providerDao.observeModels().first().single().id
        repository.assignModel(EmbeddingTaskType.CHAT, modelId)
        repository.deleteProvider(id)
        assertNull(repository.getProvider(id))
        assertTrue(repository.providerDao.observeModels().first().isEmpty())
        assertNull(repository.providerDao.observeDefaults().first().single { it.role == EmbeddingTaskType.CHAT }.modelId)
        assertNull(repository.apiKey(stored))
    }

    @Test
    fun j19_testsTheConnection() = runBlocking {
        val good = repository.getProvider(repository.saveProvider(provider(), "sk-good"))!!
        val bad = repository.getProvider(repository.saveProvider(provider(name = "Bad", alias = "provider-key-2"), "sk-invalid"))!!
        val vm = viewModel(good.id)
        ConnectionTestLambda(vm, good, null, 1).invoke(this)
        assertEquals(true, vm.testResult.value)
        assertEquals("连接成功", vm.messages.tryReceive().getOrNull())
        assertEquals("Bearer sk-good", services.requests.last().getHeader("Authorization"))

        ConnectionTestLambda(vm, bad, null, 1).invoke(this)
        assertEquals(false, vm.testResult.value)
        assertEquals("API Key 无效或无权限", vm.messages.tryReceive().getOrNull())
        assertFalse(vm.statusFlow.value)

        val limited = repository.getProvider(repository.saveProvider(provider(name = "Busy", alias = "provider-key-4"), "sk-ratelimit"))!!
        ConnectionTestLambda(vm, limited, null, 1).invoke(this)
        assertEquals("请求过于频繁，请稍后再试", vm.messages.tryReceive().getOrNull())

        val wrongUrl = repository.getProvider(repository.saveProvider(provider(name = "Url", url = "not a url", alias = "provider-key-3"), "sk-good"))!!
        ConnectionTestLambda(vm, wrongUrl, null, 1).invoke(this)
        assertEquals("Base URL 格式不正确", vm.messages.tryReceive().getOrNull())
    }

    @Test
    fun j20_fetchesTheModelListAndAddsModels() = runBlocking {
        val id = repository.saveProvider(provider(), "sk-good")
        val vm = viewModel(id)
        settle()
        val stored = repository.getProvider(id)!!
        ConnectionTestLambda(vm, stored, null, 0).invoke(this)
        val picker = vm.modelPicker.value
        assertNotNull(picker)
        assertTrue(picker!!.models.isNotEmpty())

        // Add the first fetched model and one by hand through the model editor's save.
        val editor = ModelEditorViewModel(repository)
        val draft = AiModelDraft(0, "", AiModelType.CHAT, "OPENAI", "", "{}")
        SubmitTask(draft, listOf(picker.models.first(), "by-hand-model"), editor, id, null).invoke(this)
        assertEquals("已添加 2 个模型", editor.events.tryReceive().getOrNull())
        val models = repository.providerDao.observeModels().first()
        assertEquals(listOf(picker.models.first(), "by-hand-model"), models.map { it.modelName })

        // Edit one.
        val edited = AiModelDraft(models[1].id, "", AiModelType.TTS, "OPENAI", "/audio/speech", "{}")
        SubmitTask(edited, listOf("renamed-model"), editor, id, null).invoke(this)
        assertEquals("模型配置已保存", editor.events.tryReceive().getOrNull())
        val renamed = repository.providerDao.observeModels().first().single { it.id == models[1].id }
        assertEquals("renamed-model", renamed.modelName)
        assertEquals(AiModelType.TTS, renamed.type)

        // The screen's selection follows the tables (Room's flow, collected on the main looper).
        repeat(100) { if (vm.providerStore.selection.value.models.size != 2) { settle(); Thread.sleep(20) } }
        assertEquals(stored, vm.providerStore.selection.value.provider)
        assertEquals(listOf(picker.models.first(), "renamed-model"), vm.providerStore.selection.value.models.map { it.modelName })
    }

    @Test
    fun j21_assignsModelsToRoles() = runBlocking {
        val id = repository.saveProvider(provider(), "sk-good")
        repository.addModels(id, AiModelType.entries.map { AiModelDraft(0, "m-" + it.name.lowercase(), it, "OPENAI", "", "{}") })
        val models = repository.providerDao.observeModels().first()
        for (role in EmbeddingTaskType.entries) {
            repository.assignModel(role, models.single { it.type.name == role.name }.id)
        }
        val assignments = repository.providerDao.observeDefaults().first().associate { it.role to it.modelId }
        assertEquals(EmbeddingTaskType.entries.toSet(), assignments.keys)
        for (role in EmbeddingTaskType.entries) {
            assertEquals("m-" + role.name.lowercase(), models.single { it.id == assignments[role] }.modelName)
        }
        repository.assignModel(EmbeddingTaskType.IMAGE, null)
        assertNull(repository.providerDao.observeDefaults().first().single { it.role == EmbeddingTaskType.IMAGE }.modelId)
    }
}

/** J18/J19 on the provider/{providerId} route, from MainActivity's settings tab (own class: one MainActivity test a JVM). */
@RunWith(RobolectricTestRunner::class)
class ProviderRouteTest {
    private val component = (RuntimeEnvironment.getApplication() as ReaderApplication).component
    private val services = AiServices()
    private lateinit var baseUrl: String
    private lateinit var repository: ApiConfig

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

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(LaunchApp.composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun waitFor(activity: MainActivity, text: String): Boolean = text in LaunchApp.settle(activity) { texts -> texts.any { it == text } }

    private fun labels(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.children.flatMap(::labels)

    private fun click(activity: MainActivity, node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The innermost clickable node showing [text]. */
    private fun click(activity: MainActivity, text: String) =
        click(activity, nodes(activity).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && text in labels(n) })

    @Test
    fun j18_j19_addsAProviderAndTestsItOnItsRoute() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor(activity, "\u8bbe\u7f6e"))
        click(activity, "\u8bbe\u7f6e")
        assertTrue(waitFor(activity, "服务商"))
        // The add button beside "服务商" (an icon without a label) opens provider/new.
        val all = nodes(activity)
        click(activity, all.drop(all.indexOfFirst { "服务商" in labels(it) }).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && labels(n).isEmpty() })
        assertTrue(waitFor(activity, "保存后可在本页拉取模型目录、管理模型并测试连接。"))
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        listOf("Stand-in", baseUrl, "sk-from-the-form").forEachIndexed { i, text ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "保存")
        assertTrue("the saved provider's route offers the test", waitFor(activity, "测试连接"))
        val saved = runBlocking { repository.observeProviders().first().single() }
        assertEquals(baseUrl, saved.baseUrl)
        assertEquals("sk-from-the-form", repository.apiKey(saved))

        click(activity, "测试连接")
        assertTrue(waitFor(activity, "连接成功"))
        click(activity, "拉取模型目录")
        assertTrue(waitFor(activity, "添加模型到 Stand-in"))
    }
}
