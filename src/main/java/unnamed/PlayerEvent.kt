package unnamed

/**
 * One-time events of [AudioPlayerViewModel] (delivered once through its events flow): an error
 * message (IllustrationGenerationCoroutine's "生成插图失败：…").
 */
sealed interface PlayerEvent {
    data class ErrorEvent(val message: String) : PlayerEvent
}
