package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The Json that stored JSON columns (such as a message's tool calls) are written and read with. */
object JsonCodec {
    /** Unknown keys are skipped, so rows written with extra keys still load. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** The persona's example dialogs as a JSON array of {"name", "value"} objects. */
    @JvmStatic
    fun encodeHeaders(entries: List<TextPairEntry>): String =
        JsonArray(entries.map { entry ->
            buildJsonObject {
                put("name", entry.name)
                put("value", entry.value)
            }
        }).toString()

    /** The enabled tool keys as a JSON array of strings. */
    @JvmStatic
    fun encodeFeatures(keys: List<String>): String =
        json.encodeToString(ListSerializer(String.serializer()), keys)
}
