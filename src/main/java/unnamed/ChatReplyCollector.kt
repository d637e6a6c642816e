package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shows a companion chat reply's events in the chat's [state] while the chat loop runs (as
 * RequestCollector does for the reader AI): streamed text and a [ChatNotice] are appended to
 * streamingText; a [ToolCallStarted] sets the tool status ("正在<title>…") and moves its call to
 * the end of executionSteps; a [ToolCallFinished] takes the place of its call's entry there.
 */
class ChatReplyCollector(private val state: MutableStateFlow<ChatUiState>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val current = state.value
        when (value) {
            is ChatChunk -> value.text?.let { state.value = current.copy(streamingText = (current.streamingText ?: "") + it) }
            is ChatNotice -> state.value = current.copy(streamingText = (current.streamingText ?: "") + value.text)
            is ToolCallStarted -> state.value = current.copy(
                toolStatus = "正在${value.title}…",
                executionSteps = current.executionSteps.filterNot {
                    it is ToolCallStarted && it.id == value.id || it is ToolCallFinished && it.id == value.id
                } + value,
            )
            is ToolCallFinished -> state.value = current.copy(
                toolStatus = null,
                executionSteps = current.executionSteps.map { if (it is ToolCallStarted && it.id == value.id) value else it },
            )
        }
    }
}
