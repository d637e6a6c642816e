package unnamed

/**
 * A synthesized speech reply: the audio bytes with the reply's Content-Type and X-Generation-Id
 * headers (either may be absent).
 */
class AudioResult(
    @JvmField val contentType: String?,
    @JvmField val generationId: String?,
    @JvmField val bytes: ByteArray,
)
