package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a reader AI reply's events in [viewModel]'s state while the chat loop runs: streamed text
 * (and the loop's notice) is appended to streamingText; a [ToolCallStarted] sets the tool status
 * ("正在<title>…") and moves its call to the end of executionSteps; a [ToolCallFinished] takes the
 * place of its call's entry there.
 */
class RequestCollector(private val viewModel: RequestViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val state = viewModel.state
        val current = state.value
        when (value) {
            is ChatChunk -> value.text?.let { appendText(it) }
            is ToolCallStarted -> {
                val steps = current.executionSteps.filterNot { it is ToolCallStarted && it.id == value.id || it is ToolCallFinished && it.id == value.id } + value
                // Bits 2, 4, 8, 16 and 128 keep conversationId, messages, streamingText, isStreaming and error.
                state.value = ReaderAiUiState.copyWith(current, null, null, null, false, "正在${value.title}…", steps, null, 158)
            }
            is ToolCallFinished -> {
                val steps = current.executionSteps.map { if (it is ToolCallStarted && it.id == value.id) value else it }
                // Only executionSteps changes (every other bit set).
                state.value = ReaderAiUiState.copyWith(current, null, null, null, false, null, steps, null, 190)
            }
        }
    }

    private fun appendText(text: String) {
        val state = viewModel.state
        val current = state.value
        // A null streaming text counts as empty; only streamingText changes.
        state.value = ReaderAiUiState.copyWith(current, null, null, (current.streamingText ?: "") + text, false, null, null, null, 246)
    }
}
