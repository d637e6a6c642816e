package unnamed

import android.media.MediaPlayer

/** The audio played to its end: the player is released and the playback state reset. */
class PlayerCompletionListener(private val viewModel: AudioPlayerViewModel) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        viewModel.stopAudio()
    }
}
