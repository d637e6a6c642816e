package unnamed

/** What a [ReaderAiRequest] asks for. ASK puts a prompt built from the passage before the first question. */
enum class ReaderAiMode {
    ASK,
}
