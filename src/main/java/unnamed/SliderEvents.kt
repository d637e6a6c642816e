package unnamed

/**
 * SliderCallback's mode 0: the NovelAI steps slider's rounded value stored in the image settings
 * (the same copy as WorkDatabaseTask's field edits). The scale slider's is FloatParamUpdater mode 0.
 */
class IntParamUpdater(private val value: Int, @Suppress("unused") private val mode: Int) : (ImageProviderSettings) -> ImageProviderSettings {
    override fun invoke(settings: ImageProviderSettings): ImageProviderSettings =
        ImageSettingsCopy.copy(settings, null, null, null, null, null, null, value, 0f, 191)
}
