package unnamed

import org.json.JSONObject

/**
 * A link's "properties" object as a map ([items]): JSON objects become maps, arrays lists, JSON
 * null null; PublicationTypeSniffer reads its "encrypted" entry.
 */
class LinkProperties(json: JSONObject?) {
    @JvmField val items: Map<String, Any?> = json?.let(::toMap).orEmpty()

    private companion object {
        fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { toValue(json.opt(it)) }

        fun toValue(value: Any?): Any? = when (value) {
            is JSONObject -> toMap(value)
            is org.json.JSONArray -> (0 until value.length()).map { toValue(value.opt(it)) }
            JSONObject.NULL -> null
            else -> value
        }
    }
}
