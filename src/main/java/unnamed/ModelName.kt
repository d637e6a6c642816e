package unnamed

/**
 * The chat API format a provider speaks (AiProviderEntity.apiFormat, the "默认聊天协议" picker).
 * Stored by constant name, so the names and order must not change: the connection test picks the
 * request by ordinal (0 and 1 bearer auth on /models, 2 x-api-key on /v1/models, 3 x-goog-api-key
 * on /v1beta/models).
 */
enum class ModelName {
    OPENAI, OPENAI_RESPONSES, CLAUDE, GEMINI;

    companion object {
        /** Every format, in declaration order (what the most permissive provider type offers). */
        @JvmField
        val all: List<ModelName> = entries.toList()

        /** The format stored under [name]; null when nothing is stored or the name is unknown. */
        @JvmStatic
        fun fromName(name: String?): ModelName? = entries.firstOrNull { it.name == name }
    }
}
