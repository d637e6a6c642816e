package unnamed

import kotlinx.coroutines.flow.Flow

/** Source of the stored image generation settings; emits again whenever they change. */
interface ImageGenConfig {
    val settings: Flow<ImageProviderSettings>

    /** Stores what [transform] makes of the current settings. */
    suspend fun update(transform: (ImageProviderSettings) -> ImageProviderSettings)
}
