package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.io.File
import java.nio.ByteBuffer
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/** J29: the image API page from the settings tab: test generate against the stand-in, the scale kept within 10, and NovelAI's non-image reply. */
@RunWith(RobolectricTestRunner::class)
class ImageGenTest {
    private val component = (RuntimeEnvironment.getApplication() as ReaderApplication).component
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

    /** Types [value] into the field labelled [label]. */
    private fun type(activity: MainActivity, label: String, value: String) {
        LaunchApp.nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && label in LaunchApp.texts(n) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        LaunchApp.settle(activity) { value in it }
    }

    /** Opens the image API page from the settings tab and fills Base URL, key and [model]. */
    private fun openAndFill(model: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val start = LaunchApp.settle(activity, 10_000) { "设置" in it }
        assertTrue("the start screen: $start", "设置" in start)
        LaunchApp.click(activity, "设置")
        LaunchApp.settle(activity) { "生图 API" in it }
        LaunchApp.click(activity, "生图 API")
        assertTrue(LaunchApp.settle(activity) { "测试生成" in it }.contains("OpenAI 兼容 · 生图端点"))
        type(activity, "Base URL", baseUrl)
        type(activity, "API Key", "image-key")
        LaunchApp.click(activity, "保存")
        type(activity, "模型", model)
        return activity
    }

    @Test
    fun j29_testGeneratesAnImageFromTheSettingsPageAndShowsNovelAisNonImageReply() {
        val activity = openAndFill("gradient-image")
        LaunchApp.click(activity, "测试生成")
        val dir = File(activity.cacheDir, "image-api-test")
        LaunchApp.settle(activity, 10_000) { dir.listFiles()?.isNotEmpty() == true && "测试生成" in it }
        val request = services.takeRequest()!!
        assertEquals("/images/generations", request.path)
        assertEquals("Bearer image-key", request.getHeader("Authorization"))
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        assertEquals("gradient-image", body["model"]!!.jsonPrimitive.content)
        assertEquals("测试生成", body["prompt"]!!.jsonPrimitive.content)
        // The saved test image is the stand-in's PNG of the default size, shown under the button.
        val png = dir.listFiles()!!.single().readBytes()
        assertEquals("PNG", String(png, 1, 3))
        assertEquals(1024, ByteBuffer.wrap(png, 16, 4).int)
        LaunchApp.settle(activity) { LaunchApp.nodes(activity).any { "测试生成的图片" in LaunchApp.texts(it, descriptions = true) } }
        assertTrue(LaunchApp.nodes(activity).any { "测试生成的图片" in LaunchApp.texts(it, descriptions = true) })

        // NovelAI with a model that answers JSON instead of an image: its body is the error shown.
        // (The provider menu is a popup window outside the activity's tree, so NovelAI is chosen
        // through the store the page writes.)
        @Suppress("UNCHECKED_CAST")
        val store = ImageSettingsStore(component.httpClientProvider.get() as DataStore<Preferences>)
        runBlocking { store.update { it.copy(provider = ImageProvider.NOVELAI) } }
        LaunchApp.settle(activity) { it.any { t -> t.startsWith("采样步数") } }
        // The scale slider's callback keeps a guidance scale past 10 at 10 (FloatParamUpdater mode 0).
        SliderCallback(ViewModelFactory(component).create(ImageGenViewModel::class.java, MutableCreationExtras()), 1).invoke(12.3f)
        assertTrue(LaunchApp.settle(activity) { "提示词相关度：10.0" in it }.contains("提示词相关度：10.0"))
        assertEquals(10f, runBlocking { store.settings.first() }.scale)
        type(activity, "模型", "nai-text-model")
        LaunchApp.click(activity, "测试生成")
        val screen = LaunchApp.settle(activity, 10_000) { "nai-text-model does not generate images" in it.joinToString() }
        assertTrue("the JSON reply is the error: $screen", screen.any { "nai-text-model does not generate images" in it })
        assertEquals("/ai/generate-image", services.takeRequest()!!.path)
        assertEquals("NovelAI", LaunchApp.screenTexts(activity).first { it == "NovelAI" })
    }
}
