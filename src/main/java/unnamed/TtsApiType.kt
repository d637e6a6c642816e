package unnamed

/**
 * The API a speech (TTS) provider speaks. The pickers label the ordinals 0-2 MiniMax（国内）,
 * MiniMax（海外）, OpenAI 兼容; only OPENAI_COMPAT is named in the code (the group-id field shows
 * for the others), so the two MiniMax names are chosen here.
 */
enum class TtsApiType {
    MINIMAX_CN,
    MINIMAX_GLOBAL,
    OPENAI_COMPAT,
}
