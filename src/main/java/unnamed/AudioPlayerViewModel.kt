package unnamed

import android.content.Context
import android.media.MediaPlayer
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
/**
 * Plays audio files through a single MediaPlayer and exposes lasting state via uiState and
 * one-time events via events.
 */
class AudioPlayerViewModel(
    val context: Context,
    val settingsRepository: TtsSettingsStore,
    val synthesisApi: AppComponent,
    val playlist: PlaylistController,
    val playback: PlaybackController
) : ViewModel() {

    var playDispatchCoroutine: Job? = null
    @JvmField var player: MediaPlayer? = null
    var isPlaying: Boolean = false

    @JvmField val _uiState = MutableStateFlow(PlayerUiState(null, false, false, null, null))
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()

    /**
     * Each event is delivered once to one collector, and sending does not suspend until the buffer
     * fills.
     */
    val _events = Channel<PlayerEvent>(Channel.BUFFERED)
    val events: Flow<PlayerEvent> = _events.receiveAsFlow()

    init {
        this.viewModelScope.launch(block = AudioPlayerCoroutine(this, 0))
    }

    public override fun onCleared() {
        // The player is nulled after release so later calls do not touch a released instance.
        playDispatchCoroutine?.cancel(null)
        player?.release()
        player = null
    }

    /**
     * Plays [file] (SwitchDispatcher case 2): the listeners report the outcome (playing, or stopped
     * on an error). Until it has loaded, the panel's 取消 (cancelOperation) releases the player
     * (Handler case 13).
     */
    fun startPlayback(file: File) {
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        // setDataSource can throw IOException for an unreadable file; it propagates to the caller.
        mediaPlayer.setDataSource(file.absolutePath)
        mediaPlayer.setOnPreparedListener(PlayerPreparedListener(this))
        mediaPlayer.setOnCompletionListener(PlayerCompletionListener(this))
        mediaPlayer.setOnErrorListener(PlayerErrorListener(this))
        // Loading happens in the background; the listeners report the outcome.
        mediaPlayer.prepareAsync()
        playDispatchCoroutine = viewModelScope.launch {
            try {
                _uiState.first { !it.isBusy }
            } catch (e: CancellationException) {
                Handler(13, mediaPlayer, this@AudioPlayerViewModel).invoke(e)
                throw e
            }
        }
    }

    fun stopAudio() {
        // Only a running recording is stopped, so repeated calls do not stop it twice.
        if (isPlaying) {
            isPlaying = false
            playlist.stopRecording()
        }
        val localMediaPlayer = player
        if (localMediaPlayer != null) {
            try {
                localMediaPlayer.stop()
            } catch (e: Throwable) {
                // stop() may throw when the player is in an invalid state; it is released below anyway.
            }
        }
        // Release runs whether or not stop succeeded.
        player?.release()
        player = null
        // The playback state is reset even when no player existed.
        _uiState.value = _uiState.value.copy(statusText = null, isBusy = false, isPlaying = false)
    }

    /**
     * Speaks a selected passage of book [bookId] (MultiStepContinuation variant 4): with the system
     * engine through [playlist], otherwise as synthesized speech played here. [cancelOperation]
     * cancels it while it starts.
     */
    fun speakSelection(bookId: Long, text: String) {
        playDispatchCoroutine?.cancel(null)
        playDispatchCoroutine = viewModelScope.launch { MultiStepContinuation(4, this@AudioPlayerViewModel, bookId, text).run(null) }
    }

    /**
     * Cancels the running operation (the panel's cancel button while it is busy) and clears its
     * status line.
     */
    fun cancelOperation() {
        playDispatchCoroutine?.cancel(null)
        playDispatchCoroutine = null
        _uiState.value = _uiState.value.copy(statusText = null, isBusy = false)
    }

    /** Closes the generated image and its prompt (the image dialog's button, LambdaDispatcher kind 25). */
    fun dismissImage() {
        _uiState.value = _uiState.value.copy(imageUrl = null, prompt = null)
    }

    /**
     * Illustrates the reader's selection [text] (chapter [chapterIndex], character [offset]) of the
     * book [bookId] titled [bookName], chapter [chapterTitle]: IllustrationGenerationCoroutine, the
     * selection being the scene; uiState shows its status, then the image and the prompt sent, and
     * the image lands in the book's gallery. Replaces the running operation ([cancelOperation]).
     */
    fun illustrateSelection(bookId: Long, bookName: String, chapterTitle: String, text: String, chapterIndex: Int, offset: Int) {
        playDispatchCoroutine?.cancel(null)
        playDispatchCoroutine = viewModelScope.launch {
            IllustrationGenerationCoroutine(this@AudioPlayerViewModel, text, bookId, offset, chapterIndex, text, bookName, chapterTitle)
        }
    }

    companion object {
        /**
         * Message for [e]: its own message for app and argument errors,
         * otherwise [fallback] followed by the message or the exception's class name.
         */
        @JvmStatic
        fun errorMessage(fallback: String, e: Throwable): String {
            // An ApiException or IllegalArgumentException without a message yields fallback alone.
            if (e is ApiException) {
                val message = e.message
                if (message != null) {
                    return message
                }
            } else {
                if (e !is IllegalArgumentException) {
                    val message = e.message
                    // For fallback "Load failed" and a RuntimeException("timeout"), this yields
                    // "Load failed：timeout".
                    return fallback + "：" + (message ?: e.javaClass.simpleName)
                }
                val message = e.message
                if (message != null) {
                    return message
                }
            }
            return fallback
        }
    }
}
