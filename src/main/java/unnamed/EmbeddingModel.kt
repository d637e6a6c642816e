package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

/**
 * The model gateway, ProviderFactory case 2: hands out the model assigned to a role (chat,
 * embedding) with its provider and API key.
 */
class EmbeddingModel(
    private val modelDao: ModelDao,
    private val providerRepository: ApiConfig,
    private val chatApi: ChatApi,
    private val messageSource: ChatMessageSource,
    private val keyStore: ApiKeyStore,
    private val httpClient: OkHttpClient,
) {

    /**
     * The model assigned to [taskType] in model_assignments, its provider and the provider's API key
     * (kept in [keyStore] under the provider's apiKeyAlias). Throws IllegalStateException when no
     * model is assigned or the model or its provider no longer exists. Java (ResumeContinuation,
     * the continuation of this function) calls it as process.
     */
    @JvmName("process")
    suspend fun embed(taskType: EmbeddingTaskType): ModelBinding {
        val modelId = modelDao.observeDefaults().first().firstOrNull { it.role == taskType }?.modelId
            ?: throw IllegalStateException("No model is assigned to $taskType")
        val model = modelDao.observeModels().first().firstOrNull { it.id == modelId }
            ?: throw IllegalStateException("Model $modelId no longer exists")
        @Suppress("UNCHECKED_CAST")
        val providers = performSuspending(modelDao.database, true, false, QueryFunction(11, modelDao) as (SQLiteConnection) -> List<AiProviderEntity>)
        val provider = providers.firstOrNull { it.id == model.providerId }
            ?: throw IllegalStateException("Provider ${model.providerId} no longer exists")
        return ModelBinding(provider, model, keyStore.prefs.getString(provider.apiKeyAlias, null))
    }
}

/** A model with its provider and that provider's API key (null when none is saved). */
class ModelBinding(
    @JvmField val provider: AiProviderEntity,
    @JvmField val model: AiModelEntity,
    @JvmField val apiKey: String?,
)
