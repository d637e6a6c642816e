package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The provider/{providerId} screen's view model: the provider and its models ([providerStore]),
 * the connection test and the model-list fetch (DispatchTask launches [ConnectionTestLambda] kind 1
 * and 0 on the selected provider), their loading flag, result and messages.
 */
class ProviderTestViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val apiConfig: ApiConfig,
    @JvmField val chatRepository: ScopeHolder,
    @JvmField val connectionTester: ChatRepository,
) : ViewModel() {

    @JvmField
    val providerId: Long = when (val raw = savedStateHandle.get<Any>("providerId")) {
        is Long -> raw
        is Int -> raw.toLong()
        is String -> raw.toLongOrNull() ?: 0L
        else -> 0L
    }

    @JvmField
    val providerStore = ProviderStore(apiConfig, providerId, viewModelScope)

    /** True while a test or a fetch runs. */
    @JvmField
    val statusFlow = MutableStateFlow(false)

    /** The last test's outcome: true connected, false failed, null none (cleared by DispatchTask). */
    @JvmField
    val testResult = MutableStateFlow<Boolean?>(null)

    /** The fetched model list offered for adding, or null while no picker is open. */
    @JvmField
    val modelPicker = MutableStateFlow<ModelPickerState?>(null)

    /** One-off messages for the screen (the test's or the fetch's outcome). */
    @JvmField
    val messages = Channel<String>(Channel.BUFFERED)

    /**
     * Saves the form's [request] (ChatRequestFactory's, 保存并应用): a new provider (id 0) gets a fresh
     * key alias; an edited one keeps its alias and creation time. A blank API key keeps the stored
     * key. [onSaved] gets the provider's id.
     */
    fun save(request: ChatRequest, onSaved: (Long) -> Unit) {
        val current = providerStore.selection.value.provider
        val provider = AiProviderEntity(
            request.id,
            request.name.orEmpty().trim(),
            request.baseUrl.orEmpty().trim(),
            current?.apiKeyAlias ?: "provider-" + UUID.randomUUID(),
            request.type,
            request.extraJson,
            request.apiFormat,
            request.adapter ?: ApiAdapter.CUSTOM,
            current?.createdAt ?: System.currentTimeMillis(),
        )
        viewModelScope.launch { onSaved(apiConfig.saveProvider(provider, request.apiKey)) }
    }

    fun deleteModel(id: Long) {
        viewModelScope.launch { apiConfig.deleteModel(id) }
    }

    /** Deletes the provider with its models, their role assignments and its key, then [onDeleted]. */
    fun deleteProvider(onDeleted: () -> Unit) {
        viewModelScope.launch {
            apiConfig.deleteProvider(providerId)
            onDeleted()
        }
    }
}

/** The provider with [providerId] and its models, from the repository's tables. */
class ProviderStore(repository: ApiConfig, providerId: Long, scope: CoroutineScope) {
    @JvmField
    val selection: StateFlow<ProviderSelection> =
        combine(repository.observeProviders(), repository.providerDao.observeModels()) { providers, models ->
            ProviderSelection(providers.firstOrNull { it.id == providerId }, models.filter { it.providerId == providerId })
        }.stateIn(scope, SharingStarted.Eagerly, ProviderSelection(null, emptyList()))
}

/** The edited provider (null while absent or not loaded) and its models. */
data class ProviderSelection(
    @JvmField val provider: AiProviderEntity?,
    @JvmField val models: List<AiModelEntity>,
)

/** The model picker: the names [models] that [provider] offers, and the keys ("TYPE:name") of those already added. */
data class ModelPickerState(
    @JvmField val provider: AiProviderEntity,
    @JvmField val models: List<String>,
    @JvmField val added: Set<String>,
)
