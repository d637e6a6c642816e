package unnamed

/**
 * SliderCallback's events for ImageGenViewModel.handleEvent: the NovelAI steps slider's rounded
 * value stored in the image settings (the same copy as WorkDatabaseTask's field edits).
 * SliderCallback passes mode 0 only.
 */
class IntParamUpdater(private val value: Int, private val mode: Int) : (ImageGenViewModel) -> Unit {
    override fun invoke(viewModel: ImageGenViewModel) {
        viewModel.dispatch { ImageSettingsCopy.copy(it, null, null, null, null, null, null, value, 0f, 191) }
    }
}

/** SliderCallback's prompt-guidance scale (rounded to halves) stored in the image settings; mode 0 only. */
class ScaleParamUpdater(private val value: Float, private val mode: Int) : (ImageGenViewModel) -> Unit {
    override fun invoke(viewModel: ImageGenViewModel) {
        viewModel.dispatch { ImageSettingsCopy.copy(it, null, null, null, null, null, null, 0, value, 127) }
    }
}
