package unnamed

/**
 * One "ask the AI about a passage" request from the reader: the selected text, the text around it
 * and what the user wants done with it. [id] is read when the conversation is reloaded.
 * Compared by reference when a new request arrives, so re-sending the same object does nothing.
 */
data class ReaderAiRequest(
    val id: Long,
    val mode: ReaderAiMode,
    val selection: String,
    val context: String,
)
