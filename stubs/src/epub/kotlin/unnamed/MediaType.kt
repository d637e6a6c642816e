package unnamed

/**
 * Stand-in for the EPUB toolkit's media type (not served here; see the README): a parsed
 * "type/subtype; name=value" string. Type, subtype and parameter names are compared in lower case.
 */
class MediaType private constructor(
    val type: String,
    val subtype: String,
    val parameters: Map<String, String>,
) {
    /** True when [other] names this type: equal or "*" type and subtype, and its parameters here too. */
    fun matches(other: MediaType?): Boolean {
        other ?: return false
        return (type == "*" || other.type == "*" || type == other.type) &&
            (subtype == "*" || other.subtype == "*" || subtype == other.subtype) &&
            other.parameters.all { (name, value) -> parameters[name] == value }
    }

    override fun equals(other: Any?): Boolean = other is MediaType && toString() == other.toString()

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String =
        "$type/$subtype" + parameters.entries.sortedBy { it.key }.joinToString("") { ";${it.key}=${it.value}" }

    companion object {
        /** Any media type (any type, any subtype). */
        @JvmField val ANY: MediaType = parseOrNull("*/*")!!

        /** The media type in [value], or null when it is no "type/subtype". */
        @JvmStatic
        fun parseOrNull(value: String): MediaType? {
            val parts = value.split(';').map { it.trim() }
            val names = parts.first().split('/')
            if (names.size != 2 || names.any { it.isEmpty() }) return null
            val parameters = parts.drop(1).mapNotNull { parameter ->
                val name = parameter.substringBefore('=', "").trim().lowercase()
                val text = parameter.substringAfter('=', "").trim().removeSurrounding("\"")
                if (name.isEmpty()) null else name to (if (name == "charset") text.uppercase() else text)
            }.toMap()
            return MediaType(names[0].trim().lowercase(), names[1].trim().lowercase(), parameters)
        }
    }
}
