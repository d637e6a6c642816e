package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The read-aloud playback [AudioPlayerViewModel] stops before system speech starts
 * (MultiStepContinuation step 4): [currentItem] is what it is playing (null when idle).
 */
interface PlaybackController {
    val currentItem: StateFlow<Any?>

    fun stop()
}
