package unnamed

/**
 * What the image generation screen shows: the settings, whether a standalone API key is stored,
 * whether a generation is running, and the last error and result.
 */
data class ImageGenState(
    val config: ImageProviderSettings,
    val isStandalone: Boolean,
    val isLoading: Boolean,
    val error: String?,
    val generatedPrompt: String?,
)
