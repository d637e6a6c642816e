package unnamed

/**
 * A one-time message for the user from [AudioPlayerViewModel] (sent through its events channel when
 * speech synthesis or the system read-aloud engine fails to start).
 */
data class ShowMessage(@JvmField val message: String) : PlayerEvent
