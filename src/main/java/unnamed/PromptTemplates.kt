package unnamed

/**
 * The prompt a reader AI request puts in front of the user's first question (MultiStepContinuation
 * step 2 joins it with "【问题】" and the question). The chat shows such a message by the text after
 * the "【问题】\n" and "【选段】\n" markers (ToolCallRenderer case 17).
 */
object PromptTemplates {
    /** For ASK: the selected passage under "【选段】", then the text around it ("附近语境") when there is any. */
    @JvmStatic
    fun build(mode: ReaderAiMode, selection: String, context: String): String = when (mode) {
        ReaderAiMode.ASK -> buildString {
            append("【选段】\n").append(selection)
            if (context.isNotBlank()) append("\n\n附近语境：").append(context)
        }
    }
}
