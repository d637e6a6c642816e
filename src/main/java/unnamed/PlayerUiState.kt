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
) {
    companion object {
        /**
         * copy with default arguments, for Java callers (SwitchDispatcher case 2): bit i of the mask
         * (in field order, 1 statusText ... 16 prompt) keeps [state]'s field instead of the value
         * passed.
         */
        @JvmStatic
        fun copy(state: PlayerUiState, statusText: String?, isBusy: Boolean, isPlaying: Boolean, imageUrl: String?, prompt: String?, mask: Int) = PlayerUiState(
            if (mask and 1 != 0) state.statusText else statusText,
            if (mask and 2 != 0) state.isBusy else isBusy,
            if (mask and 4 != 0) state.isPlaying else isPlaying,
            if (mask and 8 != 0) state.imageUrl else imageUrl,
            if (mask and 16 != 0) state.prompt else prompt,
        )
    }
}
