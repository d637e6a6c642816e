package unnamed

/** What [AudioPlayerViewModel] stops when playback stops while a recording runs. */
interface PlaylistController {
    fun stopRecording()
}
