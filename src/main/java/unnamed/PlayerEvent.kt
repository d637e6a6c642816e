package unnamed

/**
 * One-time events of [AudioPlayerViewModel] (delivered once through its events flow). The code
 * keeps no event that this view model sends.
 */
sealed interface PlayerEvent
