package unnamed

/** The cloud speech API's protocol: OpenAI-compatible /audio/speech, or MiniMax (which also needs a group id). */
enum class TtsApiType { OPENAI_COMPAT, MINIMAX }
