package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine [AudioPlayerViewModel] launches in its viewModelScope when it is built (kind 0).
 * Nothing in the code shows its steps (no other caller, no kind other than 0), so it only checks
 * the kind and returns.
 */
class AudioPlayerCoroutine(
    private val viewModel: AudioPlayerViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "AudioPlayerCoroutine kind $kind" }
    }
}
