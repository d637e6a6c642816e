package unnamed

import android.media.AudioManager
import android.speech.tts.TextToSpeech
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/**
 * J14: reading aloud from the reader with the system engine (Robolectric's TextToSpeech, which
 * finishes each utterance as soon as the main looper runs: the checks below read what was spoken
 * before letting it run).
 */
class ReadAloudTest : ReaderTestBase() {
    // The read-aloud view model holds the speech service, whose provider settings keep API keys in the keystore.
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** Clicks the node tagged [tag] (the read-aloud bar's sentence buttons have no text). */
    private fun clickTag(activity: MainActivity, tag: String) {
        val node = LaunchApp.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        assertNotNull("no $tag in ${LaunchApp.screenTexts(activity)}", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun j14_readsThePageAloudGoesToTheNextSentenceAndStops() {
        importBook()
        val activity = openReader("1")
        click(activity, "听书")
        click(activity, "开始朗读")
        var tts: TextToSpeech? = null
        settle(activity) { texts -> tts = ShadowTextToSpeech.getLastTextToSpeechInstance(); tts != null && "停止" in texts }
        val engine = shadowOf(tts)
        // The engine reports that it has started (on a device the TTS service does).
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        // Every sentence from the page's start to the chapter's end is queued.
        fun spokenUntil(done: (List<String>) -> Boolean): List<String> {
            repeat(1000) { if (done(engine.spokenTextList)) return engine.spokenTextList; Thread.sleep(10) }
            return engine.spokenTextList
        }
        val first = spokenUntil { "Line 80." in it }
        assertEquals(listOf("One", "Line 1.", "Line 2."), first.take(3))
        assertEquals("Line 80.", first.last())
        assertNotNull("audio focus is asked for", shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest)

        clickTag(activity, "nextSentence")
        val next = spokenUntil { it.count { text -> text == "Line 80." } == 2 }
        assertEquals("reading goes on from the next sentence", listOf("Line 1.", "Line 2."), next.drop(first.size).take(2))

        click(activity, "停止")
        assertTrue(engine.isStopped)
        val texts = settle(activity) { "停止" !in it }
        assertFalse("the read-aloud bar is gone: $texts", "停止" in texts)
        assertEquals("nothing more is spoken", next.size, engine.spokenTextList.size)
    }
}

/**
 * J14's selection speech: "语音朗读" on the selection bar (AudioPlayerViewModel.speakSelection,
 * MultiStepContinuation variant 4) speaks the selected passage with the system engine; the reader's
 * panel shows the start status until the engine's start and end of the passage clear it.
 */
class SelectionSpeechTest : ReaderTestBase() {
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun j14_speaksTheSelectedPassage() {
        importBook()
        // The status row's progress indicator animates without end.
        LaunchApp.cancelInfiniteAnimations()
        val activity = openReader("1")
        ReaderGestures.select(activity, "Line 3.")
        click(activity, "语音朗读")
        // The reader's panel shows the start (with 取消) until the engine speaks.
        assertTrue(settle(activity) { "正在启动系统朗读…" in it }.containsAll(listOf("正在启动系统朗读…", "取消")))
        var tts: TextToSpeech? = null
        settle(activity) { tts = ShadowTextToSpeech.getLastTextToSpeechInstance(); tts != null }
        assertNotNull("a system engine is started", tts)
        val engine = shadowOf(tts)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The passage is spoken from the view model's coroutine, on the main looper.
        settle(activity) { engine.spokenTextList.isNotEmpty() }
        assertEquals("the passage alone is spoken", listOf("Line 3."), engine.spokenTextList)
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine.queueMode)
        assertNotNull("audio focus is asked for", shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest)
        // The engine's start and end of the passage (the shadow reports both) clear the status.
        val after = settle(activity) { "正在启动系统朗读…" !in it && "取消" !in it && "停止" !in it }
        assertFalse("the status is cleared: $after", "正在启动系统朗读…" in after || "停止" in after)
    }
}

/**
 * J28's selection speech with the cloud engine: the stand-in synthesizes the passage and the file
 * is played (SwitchDispatcher case 2); the panel then shows 停止.
 */
class CloudSelectionSpeechTest : ReaderTestBase() {
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun j28_speaksTheSelectedPassageWithTheCloudEngine() {
        val services = AiServices()
        val baseUrl = services.start()
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            TtsSettingsStore(app.component.httpClientProvider.get() as DataStore<Preferences>).update {
                it.copy(engineType = TtsEngineType.AI, apiType = TtsApiType.MINIMAX_CN, aiBaseUrl = baseUrl, aiModel = "tone-speech", aiGroupId = "group-1")
            }
        }
        (app.component.preferenceStore.get() as ApiKeyStore).prefs.edit().putString(AppComponent.SPEECH_KEY, "mm-key").commit()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        importBook()
        LaunchApp.cancelInfiniteAnimations()
        val activity = openReader("1")
        ReaderGestures.select(activity, "Line 3.")
        click(activity, "语音朗读")
        val playing = settle(activity) { "停止" in it }
        assertTrue("the synthesized passage plays: $playing", "停止" in playing)
        assertEquals(1, services.requests.count { "/t2a" in it.path!! })
        services.shutdown()
    }
}

/**
 * J14: 取消 while the engine has the selected passage but has not started it stops the engine
 * (Handler case 16); an error the engine reports for the passage ends the wait with a message.
 */
class SelectionSpeechCancelTest : ReaderTestBase() {
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** Selects "Line 3.", taps 语音朗读 and starts the engine, which is handed the passage at once. */
    private fun handPassage(): Pair<MainActivity, ShadowTextToSpeech> {
        importBook()
        LaunchApp.cancelInfiniteAnimations()
        val activity = openReader("1")
        ReaderGestures.select(activity, "Line 3.")
        click(activity, "语音朗读")
        var tts: TextToSpeech? = null
        settle(activity) { tts = ShadowTextToSpeech.getLastTextToSpeechInstance(); tts != null && "取消" in it }
        val engine = shadowOf(tts)
        // Its start reaches the app through the main looper.
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        return activity to engine
    }

    @Test
    fun j14_cancelStopsThePassageNotYetStarted() {
        val (activity, engine) = handPassage()
        assertEquals(listOf("Line 3."), engine.spokenTextList)
        click(activity, "取消")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue("the engine is stopped", engine.isStopped)
    }

    @Test
    fun j14_anEngineErrorForThePassageEndsTheWait() {
        val (activity, engine) = handPassage()
        // The engine reports an error for the passage instead of starting it.
        engine.utteranceProgressListener.onError("passage", TextToSpeech.ERROR_SYNTHESIS)
        val told: (List<String>) -> Boolean = { texts -> texts.any { it.startsWith("系统 TTS 启动失败") } && "取消" !in texts }
        val texts = settle(activity, told)
        assertTrue("the failure is told: $texts", told(texts))
    }
}
