package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The model gateway, ProviderFactory case 2: hands out the model assigned to a role (chat,
 * embedding) with its provider and API key.
 */
class EmbeddingModel(
    private val modelDao: ModelDao,
    private val providerRepository: ApiConfig,
    private val chatApi: ChatApi,
    private val messageSource: ChatMessageSource,
    @JvmField val keyStore: ApiKeyStore,
    @JvmField val httpClient: OkHttpClient,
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
            ?: throw IllegalStateException("尚未分配 $taskType 模型")
        val model = modelDao.observeModels().first().firstOrNull { it.id == modelId }
            ?: throw IllegalStateException("分配给 $taskType 的模型已不存在")
        @Suppress("UNCHECKED_CAST")
        val providers = performSuspending(modelDao.database, true, false, QueryFunction(11, modelDao) as (SQLiteConnection) -> List<AiProviderEntity>)
        val provider = providers.firstOrNull { it.id == model.providerId }
            ?: throw IllegalStateException("$taskType 模型的供应商已不存在")
        return ModelBinding(provider, model, keyStore.prefs.getString(provider.apiKeyAlias, null), httpClient)
    }
}

/** A model with its provider and that provider's API key (null when none is saved). */
class ModelBinding(
    @JvmField val provider: AiProviderEntity,
    @JvmField val model: AiModelEntity,
    @JvmField val apiKey: String?,
    @JvmField val httpClient: OkHttpClient,
) {

    /**
     * One embedding per text, in the texts' order, from the model's OpenAI-style embeddings
     * endpoint: POST <baseUrl><endpointPath, else /embeddings> with {"model", "input"} and the key
     * as a bearer token; a GEMINI model (chat API format, else the provider's) through
     * embedContent, one text a request. An unreachable service throws NetworkException; an error
     * reply throws IllegalStateException.
     */
    suspend fun embed(texts: List<String>): List<FloatArray> = withContext(Dispatchers.IO) {
        if (ModelName.fromName(model.chatApiFormat.ifBlank { provider.apiFormat }) == ModelName.GEMINI) {
            return@withContext texts.map { embedGemini(it) }
        }
        val path = model.endpointPath.ifBlank { "/embeddings" }
        val body = buildJsonObject {
            put("model", model.modelName)
            put("input", JsonArray(texts.map { JsonPrimitive(it) }))
        }
        val request = Request.Builder()
            .url(provider.baseUrl.trimEnd('/') + "/" + path.trimStart('/'))
            .apply { if (!apiKey.isNullOrBlank()) header("Authorization", "Bearer $apiKey") }
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        val reply = execute(request)
        Json.parseToJsonElement(reply).jsonObject.getValue("data").jsonArray
            .map { it.jsonObject }
            .map { item -> EmbeddingDatum(3, item["index"]?.jsonPrimitive?.int ?: 0, item.getValue("embedding").jsonArray.map { it.jsonPrimitive.float }) }
            .sortedWith(SortComparator(23))
            .map { datum -> FloatArray(datum.embedding.size) { datum.embedding[it] as Float } }
    }

    /**
     * One text's embedding from Gemini: POST <baseUrl less /v1beta, /v1>/v1beta/models/<model>:embedContent
     * with an EmbedRequest, the key as x-goog-api-key; the reply's embedding.values (EmbedResponse).
     */
    private fun embedGemini(text: String): FloatArray {
        val body = Json.encodeToString(EmbedRequestSerializer, EmbedRequest(Content(null, listOf(Part(text, null, null, null, 0)))))
        val request = Request.Builder()
            .url(provider.baseUrl.trimEnd('/').removeSuffix("/v1beta").removeSuffix("/v1") + "/v1beta/models/" + model.modelName + ":embedContent")
            .apply { if (!apiKey.isNullOrBlank()) header("x-goog-api-key", apiKey) }
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        val embedding = Json.parseToJsonElement(execute(request)).jsonObject.getValue("embedding")
        @Suppress("UNCHECKED_CAST")
        val reply = wireJson.decodeFromJsonElement(EmbeddingSerializer.INSTANCE as KSerializer<Any>, embedding) as EmbedResponse
        return reply.values.toFloatArray()
    }

    /**
     * The reply text of [request]; a non-success status throws IllegalStateException (429
     * RateLimitedException, 502-504 ServiceUnavailableException), an unreachable service NetworkException.
     */
    private fun execute(request: Request): String = try {
        httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            val message = "Embedding 请求失败（HTTP ${response.code}）：$text"
            when (response.code) {
                429 -> throw RateLimitedException(message)
                502, 503, 504 -> throw ServiceUnavailableException(message)
            }
            check(response.isSuccessful) { message }
            text
        }
    } catch (e: IOException) {
        throw NetworkException(e.message, e)
    }
}
