package unnamed

import android.media.MediaPlayer

/**
 * The player failed: playback stops (the player is released, the state reset). Returning true
 * marks the error as handled, so the completion listener is not called as well.
 */
class PlayerErrorListener(private val viewModel: AudioPlayerViewModel) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        viewModel.stopAudio()
        return true
    }
}
