package unnamed

/** The chat API formats each provider adapter accepts. */
object ProviderFormats {
    /**
     * By the adapter's ordinal, as the provider editor and list offer them: 0 every format, 1
     * OPENAI, OPENAI_RESPONSES and CLAUDE, 2 OPENAI and OPENAI_RESPONSES, 3 only CLAUDE, 4 only
     * GEMINI, 5 and 6 only OPENAI.
     */
    @JvmStatic
    fun getSupportedProviders(adapter: ApiAdapter): List<ModelName> = when (adapter.ordinal) {
        0 -> ModelName.all
        1 -> listOf(ModelName.OPENAI, ModelName.OPENAI_RESPONSES, ModelName.CLAUDE)
        2 -> listOf(ModelName.OPENAI, ModelName.OPENAI_RESPONSES)
        3 -> listOf(ModelName.CLAUDE)
        4 -> listOf(ModelName.GEMINI)
        5, 6 -> listOf(ModelName.OPENAI)
        else -> throw NoWhenBranchMatchedException()
    }
}
