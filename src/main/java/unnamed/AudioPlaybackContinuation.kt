package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SwitchDispatcher case 2's other branch, launched when the synthesized file to play is not a file:
 * the panel's state is reset and the failure shown, as MultiStepContinuation variant 4 reports a
 * failed synthesis.
 */
class AudioPlaybackContinuation(
    private val viewModel: AudioPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._uiState
        state.value = state.value.copy(statusText = null, isBusy = false, isPlaying = false)
        viewModel._events.send(ShowMessage("\u8bed\u97f3\u5408\u6210\u5931\u8d25"))
    }
}
