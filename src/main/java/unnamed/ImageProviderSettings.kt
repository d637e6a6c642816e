package unnamed

/**
 * Image generation settings. The strings are edited as text fields; every one but negativePrompt
 * is stored trimmed. sampler, steps and scale are used by [ImageProvider.NOVELAI] only.
 */
data class ImageProviderSettings(
    @JvmField val provider: ImageProvider,
    @JvmField val baseUrl: String,
    @JvmField val model: String,
    @JvmField val size: String,
    @JvmField val negativePrompt: String,
    @JvmField val sampler: String,
    @JvmField val steps: Int,
    @JvmField val scale: Float,
)
