package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What [AudioPlayerViewModel] stops when playback stops while a recording runs. It is the system
 * read-aloud engine: MultiStepContinuation's step 4 starts it with [speak] (setting the view
 * model's isPlaying first) and stopAudio stops it while isPlaying is set.
 */
interface PlaylistController {
    fun stopRecording()

    /**
     * True from the engine's start of the passage [speak] started to its end (or stop): the view
     * model's init coroutine (AudioPlayerCoroutine kind 0) turns its start status into playing and
     * clears it at the end.
     */
    val speaking: StateFlow<Boolean>

    /** Starts reading [text] aloud with [settings] (waiting for the engine to start); false when it could not start. */
    suspend fun speak(text: String, settings: TtsSettings): Boolean
}
