package unnamed

/** Synthesized speech in the book's speech cache: the audio file, its MIME type, and whether it came from the cache. */
data class CachedAudio(
    @JvmField val path: String,
    @JvmField val mimeType: String,
    @JvmField val cached: Boolean,
)
