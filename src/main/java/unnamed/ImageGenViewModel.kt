package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * ImageGenViewModel combines the settings of [ImageGenConfig] with its own
 * state into one StateFlow.
 *
 * standalone mode starts on when the "standalone-image-api" preference is set
 * and not blank
 */
class ImageGenViewModel(
    @JvmField val context: Context,
    @JvmField val config: ImageGenConfig,
    @JvmField val preferences: ApiKeyStore,
    @JvmField val repository: EmbeddingModel
) : ViewModel() {

    /**
     * Read once when the view model is built; later preference changes do not update this flow.
     */
    @JvmField val standaloneMode = MutableStateFlow(
        !preferences.prefs.getString("standalone-image-api", null).isNullOrBlank()
    )

    // current image request state
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val imagePath = MutableStateFlow<String?>(null)
    @JvmField val message = MutableStateFlow<String?>(null)

    /**
     * With five flows, combine hands over an array, so the indexes below must follow the argument
     * order. WhileSubscribed(5000) keeps collecting for five seconds after the last subscriber
     * leaves; until the first combined value, state holds the default given below.
     */
    val state: StateFlow<ImageGenState> = combine(
        config.settings,
        standaloneMode,
        loading,
        imagePath,
        message
    ) { w ->
        ImageGenState(
            config = w[0] as ImageProviderSettings,
            hasApiKey = w[1] as Boolean,
            isGenerating = w[2] as Boolean,
            imagePath = w[3] as String?,
            message = w[4] as String?
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ImageGenState(
            ImageProviderSettings(ImageProvider.OPENAI_IMAGES, "", "", "", "", "", 28, 5.0f),
            false,
            false,
            null,
            null
        )
    )

    /**
     * Stores what [transform] makes of the settings (the page's fields: WorkDatabaseTask 8-12,
     * ImageSettingsCopy; the sliders: SliderCallback's IntParamUpdater and FloatParamUpdater).
     */
    fun dispatch(transform: (ImageProviderSettings) -> ImageProviderSettings) {
        viewModelScope.launch { config.update(transform) }
    }

    /** Keeps [key] as the page's own key ("standalone-image-api"); a blank key changes nothing. */
    fun saveApiKey(key: String) {
        if (key.isBlank()) return
        preferences.prefs.edit().putString("standalone-image-api", key.trim()).apply()
        standaloneMode.value = true
    }
}
