package unnamed

/**
 * What [AudioPlayerViewModel] stops when playback stops while a recording runs. It is the system
 * read-aloud engine: MultiStepContinuation's step 4 starts it with [speak] (setting the view
 * model's isPlaying first) and stopAudio stops it while isPlaying is set.
 */
interface PlaylistController {
    fun stopRecording()

    /** Starts reading [text] aloud with [settings] (waiting for the engine to start); false when it could not start. */
    suspend fun speak(text: String, settings: TtsSettings): Boolean
}
