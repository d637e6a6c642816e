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
    private val config: ImageGenConfig,
    @JvmField val preferences: ApiKeyStore,
    private val repository: EmbeddingModel
) : ViewModel() {

    /**
     * Read once when the view model is built; later preference changes do not update this flow.
     */
    @JvmField val standaloneMode = MutableStateFlow(
        !preferences.prefs.getString("standalone-image-api", null).isNullOrBlank()
    )

    // current image request state
    @JvmField val loading = MutableStateFlow(false)
    private val error = MutableStateFlow<String?>(null)
    @JvmField val result = MutableStateFlow<String?>(null)

    /**
     * With five flows, combine hands over an array, so the indexes below must follow the argument
     * order. WhileSubscribed(5000) keeps collecting for five seconds after the last subscriber
     * leaves; until the first combined value, state holds the default given below.
     */
    val state: StateFlow<ImageGenState> = combine(
        config.settings,
        standaloneMode,
        loading,
        error,
        result
    ) { w ->
        ImageGenState(
            config = w[0] as ImageProviderSettings,
            isStandalone = w[1] as Boolean,
            isLoading = w[2] as Boolean,
            error = w[3] as String?,
            generatedPrompt = w[4] as String?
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

    // runs the event in the view model's scope
    fun handleEvent(event: (ImageGenViewModel) -> Unit) {
        viewModelScope.launch { event.invoke(this@ImageGenViewModel) }
    }
}
