package unnamed

/**
 * Image generation settings. The strings are edited as text fields; every one but negativePrompt
 * is stored trimmed. sampler, steps and scale are used by [ImageProvider.NOVELAI] only.
 */
data class ImageProviderSettings(
    val provider: ImageProvider,
    val baseUrl: String,
    val model: String,
    val size: String,
    val negativePrompt: String,
    val sampler: String,
    val steps: Int,
    val scale: Float,
)
