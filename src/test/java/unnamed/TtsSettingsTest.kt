package unnamed

import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.database.MoReadDatabase
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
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
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.AndroidKeyStoreProvider

/** J27: from the settings tab to the read-aloud page; the system rate and pitch set there are stored and 试听 speaks with them. */
@RunWith(RobolectricTestRunner::class)
class TtsSettingsTest {
    private val component = (RuntimeEnvironment.getApplication() as ReaderApplication).component

    // The settings' provider repository (ApiConfig) keeps the API keys with Tink in the Android keystore.
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @After
    fun close() = (component.database.get() as MoReadDatabase).close()

    private fun settle(activity: MainActivity, done: (List<String>) -> Boolean) = LaunchApp.settle(activity, done = done)

    @Test
    fun j27_setsTheSystemRateAndPitchAndPreviews() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity) { "设置" in it }
        LaunchApp.click(activity, "设置")
        settle(activity) { "朗读引擎与音色" in it }
        LaunchApp.click(activity, "朗读引擎与音色")
        val page = settle(activity) { "语音朗读" in it && "语速 1.0" in it }
        assertTrue("the read-aloud page: $page", page.containsAll(listOf("系统 TTS", "AI TTS", "系统默认引擎", "语速 1.0", "音调 1.0")))

        // The rate and pitch sliders (FloatParamUpdater modes 2 and 4) are stored in TtsSettingsStore.
        val sliders = LaunchApp.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        sliders[0].config[SemanticsActions.SetProgress].action!!.invoke(1.5f)
        sliders[1].config[SemanticsActions.SetProgress].action!!.invoke(0.75f)

        @Suppress("UNCHECKED_CAST")
        val store = TtsSettingsStore(component.httpClientProvider.get() as DataStore<Preferences>)
        var stored = 1.0f to 1.0f
        val until = System.currentTimeMillis() + 5000
        while (stored != 1.5f to 0.75f && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            stored = runBlocking { store.ttsSettings.first().let { it.systemRate to it.systemPitch } }
        }
        assertEquals(1.5f to 0.75f, stored)
        assertTrue("语速 1.5" in settle(activity) { "语速 1.5" in it && "音调 0.8" in it })

        // 试听 speaks with them: the system engine's rate and pitch parameters (in percent).
        LaunchApp.click(activity, "试听")
        var tts: TextToSpeech? = null
        settle(activity) { tts = ShadowTextToSpeech.getLastTextToSpeechInstance(); tts != null }
        // The engine reports that it has started (on a device the TTS service does).
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        settle(activity) { shadowOf(tts).lastSpokenText != null }
        assertTrue(shadowOf(tts).lastSpokenText!!.startsWith("你好"))
        val params = TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }.get(tts) as Bundle
        assertEquals(150 to 75, params.getInt("rate") to params.getInt("pitch"))
    }
}
