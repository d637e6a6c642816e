package unnamed

import com.brimetec.reader.core.datastore.ShelfLayout

/**
 * The settings tab's state (AiProvidersViewModel.uiState; SettingsActionFunction reads it per
 * section): the models and providers with the role assignments (role -> model id), the library's
 * vector-index status, the appearance, the shelf layout, whether suggested replies are offered,
 * whether the cover cache is being cleared, and the cover files' and cache directory's sizes in
 * bytes (null until measured).
 */
class PrefBackup(
    @JvmField val models: List<AiModelEntity>,
    @JvmField val providers: List<AiProviderEntity>,
    @JvmField val assignments: Map<EmbeddingTaskType, Long?>,
    @JvmField val embeddingStatus: EmbeddingProgress,
    @JvmField val appearance: AppearanceSettings,
    @JvmField val shelfLayout: ShelfLayout,
    @JvmField val suggestionReplies: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val coverCacheBytes: Long?,
    @JvmField val contentCacheBytes: Long?,
)
