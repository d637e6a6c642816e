package unnamed

/**
 * What the reader's AI panel shows for [AudioPlayerViewModel]: a status line while something
 * runs (null otherwise), whether an operation is busy (a progress indicator, a cancel button),
 * whether synthesized audio plays (the button then stops the audio), and the last generated
 * illustration's image URL and the prompt it was made from.
 */
data class PlayerUiState(
    val statusText: String?,
    val isBusy: Boolean,
    val isPlaying: Boolean,
    val imageUrl: String?,
    val prompt: String?,
)
