package unnamed

import org.json.JSONObject

/** A value that writes itself as a JSON object; JsonBridge.putJsonObject and wrapJson write it. */
interface JsonConvertible {
    fun toJson(): JSONObject
}
