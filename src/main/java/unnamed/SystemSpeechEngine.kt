package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The system read-aloud engine over the device's TextToSpeech, with the system engine,
 * language, rate and pitch of the stored read-aloud settings ([settingsStore]).
 *
 * As [SpeechController] (what DispatchTask kinds 24-29 drive) it reads book [bookId] sentence by
 * sentence: [seek] queues the chapter's sentences from the one holding the offset, [state] follows
 * the sentence being spoken, and the end of a chapter goes on with the next (the end of the book
 * stops). As [PlaylistController] and [PlaybackController] it is what AudioPlayerViewModel uses for
 * the system engine (MultiStepContinuation variant 4 speaks a passage with [speak]). Speaking asks
 * for audio focus; losing it stops (AudioFocusListener).
 */
class SystemSpeechEngine(
    private val context: Context,
    private val settingsStore: TtsSettingsStore,
    private val books: BookStorage,
    private val bookId: Long,
) : SpeechController(), PlaylistController, PlaybackController, AutoCloseable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null

    /** Bumped by every seek, pause and stop: callbacks of older utterances are ignored. */
    @Volatile private var generation = 0

    @Volatile private var tts: TextToSpeech? = null
    private var ttsEngine: String? = null
    private var ready: CompletableDeferred<Boolean>? = null

    @Volatile private var chapters: List<ChapterEntity>? = null
    @Volatile private var textIndex = -1
    @Volatile private var text = ""

    /** True while reading is paused ([toggle]); [state] then keeps the sentence to resume at. */
    val paused = MutableStateFlow(false)

    override val currentItem: StateFlow<Any?> get() = state

    /** The passage of [speak] is being spoken (its utterance's start to its end, error or stop). */
    override val speaking = MutableStateFlow(false)

    /** Completed when the engine starts the passage of [speak] (true) or reports an error for it (false). */
    @Volatile private var passageStarted: CompletableDeferred<Boolean>? = null

    // Set on the main thread, one message a change, so a short passage's start is not lost in its end.
    private val main = android.os.Handler(android.os.Looper.getMainLooper())
    private fun passage(utteranceId: String, on: Boolean) {
        if (utteranceId == PASSAGE) main.post { speaking.value = on }
    }

    /** The text of [span] in the chapter being read. */
    fun sentenceText(span: SentenceSpan): String =
        text.let { it.substring(span.start.coerceAtMost(it.length), span.end.coerceIn(span.start.coerceAtMost(it.length), it.length)) }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        .setOnAudioFocusChangeListener(AudioFocusListener(this))
        .build()

    private val progress = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
            passage(utteranceId, true)
            if (utteranceId == PASSAGE) passageStarted?.complete(true)
            val (token, chapter, index) = parse(utteranceId) ?: return
            val spans = sentences
            if (token != generation || index >= spans.size) return
            state.value = SpeechState(chapter, spans[index].start, spans.getOrNull(index + 1)?.start ?: text.length, chapters?.size ?: 0)
        }

        override fun onDone(utteranceId: String) {
            passage(utteranceId, false)
            val (token, chapter, index) = parse(utteranceId) ?: return
            if (token != generation || index != sentences.size - 1) return
            // The chapter's last sentence: on to the next chapter, or the end of the book.
            if (chapter + 1 < (chapters?.size ?: 0)) seek(chapter + 1, 0) else stop()
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String) {
            passage(utteranceId, false)
            if (utteranceId == PASSAGE) passageStarted?.complete(false)
            if (parse(utteranceId)?.first == generation) stop()
        }

        override fun onStop(utteranceId: String, interrupted: Boolean) {
            passage(utteranceId, false)
        }
    }

    private fun parse(utteranceId: String): Triple<Int, Int, Int>? =
        utteranceId.split('/').mapNotNull { it.toIntOrNull() }.takeIf { it.size == 3 }?.let { Triple(it[0], it[1], it[2]) }

    override fun seek(chapterIndex: Int, offset: Int) {
        val token = ++generation
        paused.value = false
        tts?.stop()
        job?.cancel()
        job = scope.launch {
            val list = chapters ?: books.loadChapters(bookId).also { chapters = it }
            val chapter = list.getOrNull(chapterIndex)
            if (chapter == null) {
                stop()
                return@launch
            }
            if (textIndex != chapterIndex) {
                text = books.loadChapterText(bookId, chapter)
                textIndex = chapterIndex
                sentences = splitSentences(text)
            }
            val spans = sentences
            val first = spans.indexOfFirst { it.end > offset }
            if (first < 0) {
                // Nothing left to read in this chapter.
                if (chapterIndex + 1 < list.size) seek(chapterIndex + 1, 0) else stop()
                return@launch
            }
            if (token != generation) return@launch
            state.value = SpeechState(chapterIndex, spans[first].start, spans.getOrNull(first + 1)?.start ?: text.length, list.size)
            val engine = prepare(settingsStore.ttsSettings.first())
            if (engine == null || token != generation) {
                if (engine == null) stop()
                return@launch
            }
            audioManager.requestAudioFocus(focusRequest)
            for (i in first until spans.size) {
                if (token != generation) return@launch
                val queue = if (i == first) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
                engine.speak(text.substring(spans[i].start, spans[i].end), queue, null, "$token/$chapterIndex/$i")
            }
        }
    }

    override fun toggle() {
        val current = state.value ?: return
        if (paused.value) {
            seek(current.chapterIndex, current.sentenceStart)
        } else {
            generation++
            job?.cancel()
            tts?.stop()
            paused.value = true
        }
    }

    override fun stop() {
        generation++
        job?.cancel()
        tts?.stop()
        state.value = null
        paused.value = false
        audioManager.abandonAudioFocusRequest(focusRequest)
    }

    override fun stopRecording() {
        speaking.value = false
        tts?.stop()
        audioManager.abandonAudioFocusRequest(focusRequest)
    }

    /**
     * Speaks [text] at once, in place of anything queued, and returns once the engine starts it;
     * false when the engine does not start.
     */
    override suspend fun speak(text: String, settings: TtsSettings): Boolean {
        val engine = prepare(settings) ?: return false
        audioManager.requestAudioFocus(focusRequest)
        // A passage still being spoken ends here (its start is the new one's).
        speaking.value = false
        val started = CompletableDeferred<Boolean>().also { passageStarted = it }
        if (engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, PASSAGE) != TextToSpeech.SUCCESS) return false
        // Until the engine starts the passage, cancelling (the panel's 取消) stops it (Handler case 16).
        try {
            if (!started.await()) return false
        } catch (e: CancellationException) {
            Handler(16, engine, this).invoke(e)
            throw e
        }
        return true
    }

    /**
     * The TextToSpeech of the chosen system engine ("" is the default one), made again when the
     * choice changed, once it has started, with the settings' language, rate and pitch; null when
     * the engine failed to start.
     */
    private suspend fun prepare(settings: TtsSettings): TextToSpeech? {
        val name = settings.engineName.ifBlank { null }
        // A new TextToSpeech is made on the main thread; one already started is used from here.
        val (engine, started) = if (tts != null && ttsEngine == name) tts!! to ready!! else withContext(Dispatchers.Main) {
            if (tts == null || ttsEngine != name) {
                tts?.shutdown()
                val deferred = CompletableDeferred<Boolean>()
                ready = deferred
                ttsEngine = name
                tts = TextToSpeech(context, { status -> deferred.complete(status == TextToSpeech.SUCCESS) }, name)
                    .apply { setOnUtteranceProgressListener(progress) }
            }
            tts!! to ready!!
        }
        if (!started.await()) return null
        if (settings.systemLanguage.isNotBlank()) engine.setLanguage(Locale.forLanguageTag(settings.systemLanguage))
        engine.setSpeechRate(settings.systemRate)
        engine.setPitch(settings.systemPitch)
        return engine
    }

    override fun close() {
        stop()
        tts?.shutdown()
        tts = null
        scope.cancel()
    }

    companion object {
        private const val PASSAGE = "passage"
        private const val ENDS = "。！？!?；;…"
        private const val CLOSERS = "”’」』）)\"'"

        /**
         * The sentences of [text]: up to a sentence end (with the closing quotes after it), a full
         * stop before a space, or a line break; blanks around them are left out.
         */
        @JvmStatic
        fun splitSentences(text: String): List<SentenceSpan> {
            val spans = ArrayList<SentenceSpan>()
            var start = 0
            var i = 0
            while (i < text.length) {
                val c = text[i]
                var end = -1
                if (c == '\n') {
                    end = i
                } else if (c in ENDS || (c == '.' && (i + 1 == text.length || text[i + 1].isWhitespace()))) {
                    while (i + 1 < text.length && (text[i + 1] in ENDS || text[i + 1] in CLOSERS)) i++
                    end = i + 1
                }
                if (end >= 0) {
                    addTrimmed(spans, text, start, end)
                    start = i + 1
                }
                i++
            }
            addTrimmed(spans, text, start, text.length)
            return spans
        }

        private fun addTrimmed(spans: MutableList<SentenceSpan>, text: String, from: Int, to: Int) {
            var s = from
            var e = to
            while (s < e && text[s].isWhitespace()) s++
            while (e > s && text[e - 1].isWhitespace()) e--
            if (s < e) spans.add(SentenceSpan(s, e))
        }
    }
}
