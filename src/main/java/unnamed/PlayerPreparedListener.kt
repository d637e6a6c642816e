package unnamed

import android.media.MediaPlayer

/** The player finished loading: playback starts, and the loading status gives way to playing. */
class PlayerPreparedListener(private val viewModel: AudioPlayerViewModel) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        val state = viewModel._uiState
        state.value = state.value.copy(statusText = null, isBusy = false, isPlaying = true)
    }
}
