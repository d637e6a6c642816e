package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine [AudioPlayerViewModel] launches in its viewModelScope when it is built (kind 0):
 * it follows the system engine's passage speech ([PlaylistController.speaking]). MultiStepContinuation
 * step 4 sets the view model's isPlaying and the status "正在启动系统朗读…" (busy) before speaking;
 * when the engine starts the passage the status gives way to playing (so the panel's button stops it,
 * as PlayerPreparedListener does for audio files), and its end resets the playback state.
 */
class AudioPlayerCoroutine(
    private val viewModel: AudioPlayerViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "AudioPlayerCoroutine kind $kind" }
        val state = viewModel._uiState
        viewModel.playlist.speaking.collect { speaking ->
            if (speaking) {
                viewModel.isPlaying = true
                state.value = state.value.copy(statusText = null, isBusy = false, isPlaying = true)
            } else if (viewModel.isPlaying) {
                viewModel.isPlaying = false
                state.value = state.value.copy(statusText = null, isBusy = false, isPlaying = false)
            }
        }
    }
}
