package unnamed

/**
 * ImageProviderSettings.copy for Java callers: a set bit i of [mask] keeps field i of [settings],
 * a clear bit takes the argument (as Kotlin's copy with defaults does).
 */
object ImageSettingsCopy {
    @JvmStatic
    fun copy(
        settings: ImageProviderSettings,
        provider: ImageProvider?,
        baseUrl: String?,
        model: String?,
        size: String?,
        negativePrompt: String?,
        sampler: String?,
        steps: Int,
        scale: Float,
        mask: Int,
    ): ImageProviderSettings {
        fun keep(bit: Int) = mask and (1 shl bit) != 0
        return settings.copy(
            provider = if (keep(0)) settings.provider else provider!!,
            baseUrl = if (keep(1)) settings.baseUrl else baseUrl!!,
            model = if (keep(2)) settings.model else model!!,
            size = if (keep(3)) settings.size else size!!,
            negativePrompt = if (keep(4)) settings.negativePrompt else negativePrompt!!,
            sampler = if (keep(5)) settings.sampler else sampler!!,
            steps = if (keep(6)) settings.steps else steps,
            scale = if (keep(7)) settings.scale else scale,
        )
    }
}
