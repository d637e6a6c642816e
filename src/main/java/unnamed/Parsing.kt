package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Reads a provider's extra settings (AiProviderEntity.extraJson, a JSON object). The connection
 * test (SuspendTaskRunner variant 13) adds [ProviderExtras.headers] to its request after the
 * Accept and auth headers.
 */
object Parsing {
    /** Blank or malformed JSON, or JSON that is no object, gives no extras. */
    @JvmStatic
    fun parse(json: String?): ProviderExtras {
        if (json.isNullOrBlank()) return ProviderExtras(emptyMap<String, String>())
        val root = runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject
            ?: return ProviderExtras(emptyMap<String, String>())
        val headers = (root["headers"] as? JsonObject).orEmpty()
            .mapNotNull { (name, value) -> (value as? JsonPrimitive)?.takeIf { it.isString }?.let { name to it.content } }
            .toMap()
        return ProviderExtras(headers)
    }
}
