package unnamed

/**
 * What the image API page shows (VoiceSettingsRenderer case 0 and ComposeContentLambda case 3 read
 * it): the settings, whether the page's own key is stored, whether a test generation is running,
 * the test image's path and the last message (a failure, or "已删除 API Key").
 */
data class ImageGenState(
    @JvmField val config: ImageProviderSettings,
    @JvmField val hasApiKey: Boolean,
    @JvmField val isGenerating: Boolean,
    @JvmField val imagePath: String?,
    @JvmField val message: String?,
)
