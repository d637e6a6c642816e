/*
 * Drives a Robolectric MainActivity through the read-aloud settings to configure a cloud speech
 * engine and preview it, then checks the single speech request recorded by AiServices and the
 * audio file left in the cache. The second class skips the UI: it writes the TTS settings and
 * speech key straight into their stores, builds a BookTool and calls provide twice with the same
 * arguments, expecting one request and the same file both times. In each class setUp starts
 * AiServices before the test and tearDown shuts it down and closes the Room database the component
 * holds.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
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
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/** J27 (the cloud engine's settings and preview) and J28 (cloud speech with its cache), against the AI services stand-in. */
@RunWith(RobolectricTestRunner::class)
class CloudSpeechTest {
    private val component = (RuntimeEnvironment.getApplication() as ReaderApplication).component
    /**
     * Records every request made to it; the assertions read that list only after the UI or tool
     * has called it.
     */
    private val services = AiServices()
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        // The returned base URL is what the settings page or TTS settings are given, so the app's
        // speech calls reach this recorder.
        baseUrl = services.start()
        // Robolectric's MediaPlayer plays only sources it knows: every file is half a second of audio.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    @After
    fun tearDown() {
        services.shutdown()
        (component.database.get() as MoReadDatabase).close()
    }

    /** Every semantics node of every window (a dropdown menu has its own). */
    @Suppress("UNUSED_PARAMETER")
    private fun nodes(activity: MainActivity): List<SemanticsNode> = LaunchApp.windowNodes()


    /** Clicks the last clickable node showing [text] (itself or a descendant) or described by it. */
    private fun click(activity: MainActivity, text: String) {
        // Takes the last match when several nodes show the text; content descriptions count too,
        // so buttons labelled only by a description can be clicked.
        nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in LaunchApp.texts(it, descriptions = true) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the text field labelled [label]. */
    private fun type(activity: MainActivity, label: String, value: String) {
        // Takes the first field whose own texts include the label; unlike click, descriptions are
        // not searched here.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && label in LaunchApp.texts(it) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /**
     * Matches both request shapes, paths ending in /audio/speech and paths containing /t2a, so
     * either configured API is counted.
     */
    private fun speechRequests() = services.requests.filter { it.path!!.endsWith("/audio/speech") || "/t2a" in it.path!! }

    @Test
    fun j27_previewsTheCloudVoiceFromTheSettingsPage() {
        // setup() runs the activity through create, start and resume, so the first settle already
        // sees the composed home screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LaunchApp.settle(activity) { "设置" in it }
        click(activity, "设置")
        LaunchApp.settle(activity) { "朗读引擎与音色" in it }
        click(activity, "朗读引擎与音色")
        LaunchApp.settle(activity) { "AI TTS" in it }
        click(activity, "AI TTS")
        val page = LaunchApp.settle(activity) { "Base URL" in it }
        // All seven labels must be on the page after choosing AI TTS; a missing one prints the
        // whole list of texts.
        assertTrue("the cloud part: $page", page.containsAll(listOf("服务商", "OpenAI 兼容", "Base URL", "API Key", "模型", "音色 ID（可选）", "试听")))
        type(activity, "Base URL", baseUrl)
        LaunchApp.settle(activity) { baseUrl in it }
        type(activity, "模型", "tone-speech")
        LaunchApp.settle(activity) { "tone-speech" in it }
        type(activity, "音色 ID（可选）", "nova")
        LaunchApp.settle(activity) { "nova" in it }
        type(activity, "API Key", "sk-speech")
        // Settles with a predicate that always holds, giving pending recomposition a pass before
        // 保存 is clicked.
        LaunchApp.settle(activity) { true }
        click(activity, "保存")
        LaunchApp.settle(activity) { true }

        click(activity, "试听")
        // The preview goes over the network, so this settle gets the longer limit 10_000 and also
        // needs 试听 back on screen after the request is recorded.
        LaunchApp.settle(activity, 10_000) { speechRequests().isNotEmpty() && "试听" in it }
        // single fails if the preview sent no request or more than one.
        val request = speechRequests().single()
        assertEquals("Bearer sk-speech", request.getHeader("Authorization"))
        // Reads a clone of the recorded body so the buffer itself is left unconsumed.
        val body = Json.parseToJsonElement(request.body.clone().readUtf8()).jsonObject
        assertEquals("tone-speech", body["model"]!!.jsonPrimitive.content)
        assertEquals("nova", body["voice"]!!.jsonPrimitive.content)
        // Only the start of the sample text is checked, so the rest of the preview phrase is not
        // pinned down.
        assertTrue(body["input"]!!.jsonPrimitive.content.startsWith("你好"))
        // The sample was written to the speech cache and no preview error is shown.
        val cached = File(activity.cacheDir, "agent-speech/0").listFiles().orEmpty()
        // Exactly one file is expected under agent-speech/0, the preview's directory, while the
        // synthesize_speech tool writes under the book id's directory.
        assertEquals(1, cached.size)
        assertTrue(cached[0].length() > 0)
        val screen = LaunchApp.screenTexts(activity)
        // Any text containing 失败 or HTTP counts as an error message, so a failed preview fails
        // here even when a request was recorded.
        assertTrue("no error: $screen", screen.none { "失败" in it || "HTTP" in it })
    }
}

/** J28: speech through the synthesize_speech tool, then the same request again from the cache (own JVM: fresh settings). */
@RunWith(RobolectricTestRunner::class)
class CloudSpeechCacheTest {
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

    /**
     * Same filter as in CloudSpeechTest; here only the /t2a form is expected, as the path check
     * below shows.
     */
    private fun speechRequests() = services.requests.filter { it.path!!.endsWith("/audio/speech") || "/t2a" in it.path!! }

    @Test
    fun j28_synthesizesOnceThenReusesTheCache() = runBlocking {
        // The read-aloud settings' cloud API (MiniMax here) with its key, as the settings page stores them.
        @Suppress("UNCHECKED_CAST")
        TtsSettingsStore(component.httpClientProvider.get() as DataStore<Preferences>).update {
            // Engine AI with MINIMAX_CN, pointed at the recorder; aiGroupId becomes the GroupId
            // query parameter checked below.
            it.copy(engineType = TtsEngineType.AI, apiType = TtsApiType.MINIMAX_CN, aiBaseUrl = baseUrl, aiModel = "tone-speech", aiGroupId = "group-1")
        }
        (component.preferenceStore.get() as ApiKeyStore).prefs.edit().putString(AppComponent.SPEECH_KEY, "mm-key").commit()
        // Built directly instead of through a chat, so provide can be called twice with identical
        // arguments; the schema check compares keys as an ordered list, so a reordered or added
        // property fails it.
        val tool = BookTool(7L, component.appComponent.get() as AppComponent)
        // The schema offered to the model (SchemaFunction case 5) names the arguments read below.
        assertEquals(listOf("text", "voice_id", "speed", "volume", "pitch", "format"), tool.handler.parameters["properties"]!!.jsonObject.keys.toList())
        // speed, volume and pitch are left out, so the tool runs with only part of its arguments.
        val args = JsonObject(mapOf("text" to JsonPrimitive("第一章 风起"), "voice_id" to JsonPrimitive("narrator"), "format" to JsonPrimitive("wav")))

        val first = Json.parseToJsonElement(tool.provide(args) as String).jsonObject
        // The second call repeats the first arguments exactly, which is what must hit the cache.
        val second = Json.parseToJsonElement(tool.provide(args) as String).jsonObject

        val requests = speechRequests()
        assertEquals("one request, the second call is a cache hit", 1, requests.size)
        assertTrue(requests[0].path!!.endsWith("/v1/t2a_v2?GroupId=group-1"))
        // format wav makes the returned path end in .wav; the path is found among the result's
        // values rather than under a key.
        val path = first.values.map { it.jsonPrimitive.content }.first { it.endsWith(".wav") }
        assertEquals(path, second.values.map { it.jsonPrimitive.content }.first { it.endsWith(".wav") })
        val audio = File(path).readBytes()
        // A WAV file starts with the four ASCII bytes RIFF, so this checks that audio was saved
        // rather than an error body.
        assertEquals("RIFF", String(audio, 0, 4))
        assertTrue("语音已生成并缓存，可直接播放" in first.values.map { it.jsonPrimitive.content })
        // The two result messages differ, telling a fresh synthesis apart from a cache reuse.
        assertTrue("已复用语音缓存，可直接播放" in second.values.map { it.jsonPrimitive.content })
    }
}
