package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the models a provider offers, ProviderFactory case 32; the model picker is filled from
 * the result.
 */
class ScopeHolder(private val httpClient: OkHttpClient) {

    /**
     * Runs on the IO dispatcher (SuspendTaskRunner variant 10): a null or blank key fails at once;
     * OpenRouter providers go to [fetchOpenRouter], the others to [fetchStandard]. IOException and
     * IllegalArgumentException from the fetch become a failure with a message.
     */
    suspend fun fetchModels(apiKey: String?, provider: AiProviderEntity): ModelListResult =
        withContext(Dispatchers.IO, SuspendTaskRunner(apiKey, provider, this, null, 10) as suspend CoroutineScope.() -> ModelListResult)

    /**
     * GET <baseUrl>/models?output_modalities=all with the key as a bearer token (the connection test
     * asks the same list with limit=1), giving the ids in the answer's "data" array. A bad base URL
     * throws IllegalArgumentException and a network failure IOException; the caller reports both.
     */
    fun fetchOpenRouter(provider: AiProviderEntity, apiKey: String): ModelListResult {
        val baseUrl = provider.baseUrl.trimEnd('/')
        val request = Request.Builder()
            .url("$baseUrl/models?output_modalities=all")
            .header("Authorization", "Bearer $apiKey")
            .build()
        return fetch(request) { answer ->
            answer["data"]?.jsonArray.orEmpty().mapNotNull { it.jsonObject["id"]?.jsonPrimitive?.content }
        }
    }

    /**
     * The other providers: the models endpoint of the provider's chat format, asked as the
     * connection test (SuspendTaskRunner variant 13) asks it: OPENAI and OPENAI_RESPONSES GET
     * <baseUrl>/models with a bearer key, CLAUDE GET .../v1/models with x-api-key and
     * anthropic-version, GEMINI GET .../v1beta/models with x-goog-api-key. The ids come from the
     * answer's "data" array ("id"), or for GEMINI its "models" array ("name" without "models/").
     * A format not stored (or unknown) is asked as OPENAI. Errors are thrown as in
     * [fetchOpenRouter].
     */
    fun fetchStandard(provider: AiProviderEntity, apiKey: String): ModelListResult {
        val baseUrl = provider.baseUrl.trimEnd('/')
        val format = ModelName.fromName(provider.apiFormat) ?: ModelName.OPENAI
        val builder = Request.Builder()
        when (format) {
            ModelName.OPENAI, ModelName.OPENAI_RESPONSES -> builder
                .url("$baseUrl/models")
                .header("Authorization", "Bearer $apiKey")
            ModelName.CLAUDE -> builder
                .url(baseUrl.removeSuffix("/v1") + "/v1/models")
                .header("x-api-key", apiKey)
                .header("anthropic-version", "2023-06-01")
            ModelName.GEMINI -> builder
                .url(baseUrl.removeSuffix("/v1beta").removeSuffix("/v1") + "/v1beta/models")
                .header("x-goog-api-key", apiKey)
        }
        val request = builder.header("Accept", "application/json").get().build()
        return fetch(request) { answer ->
            if (format == ModelName.GEMINI) {
                answer["models"]?.jsonArray.orEmpty()
                    .mapNotNull { it.jsonObject["name"]?.jsonPrimitive?.content?.removePrefix("models/") }
            } else {
                answer["data"]?.jsonArray.orEmpty().mapNotNull { it.jsonObject["id"]?.jsonPrimitive?.content }
            }
        }
    }

    /**
     * Sends the request; a failed status gives the message the connection test shows for it, a
     * successful one the model names that [names] reads from the JSON answer.
     */
    private inline fun fetch(request: Request, names: (JsonObject) -> List<String>): ModelListResult =
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                val code = response.code
                ModelListFailed(
                    when (code) {
                        401, 403 -> "API Key 无效或无权限"
                        429 -> "请求过于频繁，请稍后再试"
                        else -> "连接失败（HTTP $code）"
                    }
                )
            } else {
                ModelListLoaded(names(Json.parseToJsonElement(response.body?.string().orEmpty()).jsonObject))
            }
        }
}

/** The outcome of [ScopeHolder.fetchModels]. */
sealed interface ModelListResult

/** The provider's model names, as the picker offers them. */
class ModelListLoaded(@JvmField val models: List<String>) : ModelListResult

/** The list could not be fetched; [message] is shown to the user as it is. */
class ModelListFailed(@JvmField val message: String) : ModelListResult
