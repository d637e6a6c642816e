/*
 * Collects the flows that drive ChatViewModel and writes each value into its uiState, with kind
 * deciding how a value is read. Kind 0 switches the chat to a new book and persona pair. It flags
 * the old conversation for memory consolidation, cancels the view model's four jobs, resets the
 * state, looks up the latest conversation and launches ConversationLoadTask jobs. Kinds 1 and 2
 * replace the conversation list and the visible messages. Any other kind applies reply events to
 * the streaming text and the list of execution steps. Every branch builds a fresh state with
 * copyState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 按 [kind] 把收到的数据写入 [viewModel] 的界面状态。
 */
class TaskEventCollector(
    val viewModel: ChatViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * kind selects the payload: 0 is a pair of ids (the book, the active persona), 1 is the
     * conversation list, 2 is chat messages, and anything else is an event of the reply's chat loop
     * (a ChatChunk, ToolCallStarted or ToolCallFinished). A payload of another type throws.
     */
    override suspend fun emit(value: Any?) {
        val viewModel = this.viewModel
        when (kind) {
            // Suspends while the conversation lookup runs, so a collector of kind 0 handles one id
            // pair at a time.
            0 -> handleRange(value as Pair<*, *>)
            1 -> {
                val list = value as List<*>
                val m = viewModel.uiState
                // The new list replaces the old one outright, and an empty list clears it.
                m.value = ChatUiState.copyState(m.value, null, list, null, null, false, null, null, null, null, 509)
            }
            2 -> {
                val iterable = value as List<*>
                val m = viewModel.uiState
                val current = m.value
                val list = ArrayList<Any?>()
                for (o1 in iterable) {
                    // System messages are dropped and the rest keep their order, so a list of only
                    // system messages shows nothing.
                    if ((o1 as MessageEntity).role != "system") {
                        list.add(o1)
                    }
                }
                m.value = ChatUiState.copyState(current, null, null, list, null, false, null, null, null, null, 507)
            }
            else -> {
                val c = value as Any
                val m = viewModel.uiState
                if (c is ChatChunk) {
                    val current = m.value
                    val d = m.value.streamingText
                    // A null streaming text counts as empty, so the chunks build up the reply. For
                    // example, "Hel" followed by "lo" gives "Hello".
                    m.value = ChatUiState.copyState(current, null, null, null, (d ?: "").plus(c.text), false, null, null, null, null, 471)
                } else if (c is ToolCallStarted) {
                    val current = m.value
                    val a1 = c.id
                    val c1 = c.title
                    // The status line shown while the tool runs is made from the call's title.
                    val s = "正在$c1…"
                    val g = m.value.executionSteps
                    val list = ArrayList<Any?>()
                    for (o1 in g) {
                        // Any step with the same id is removed before the new one is appended. A
                        // repeated start therefore moves that step to the end instead of
                        // duplicating it.
                        if ((o1 as StepEntry).id != a1) {
                            list.add(o1)
                        }
                    }
                    m.value = ChatUiState.copyState(current, null, null, null, null, false, s, list + StepEntry(a1, c.name, c1), null, null, 415)
                } else if (c is ToolCallFinished) {
                    val current = m.value
                    val g = m.value.executionSteps
                    // Only the step whose id matches gets its result and summary. If no step
                    // matches, the list is unchanged but is still written back.
                    val list = g.map { d ->
                        if ((d as StepEntry).id == c.id) {
                            StepEntry.withResult(d, if (c.success) StepStatus.SUCCEEDED else StepStatus.FAILED, c.summary)
                        } else {
                            d
                        }
                    }
                    m.value = ChatUiState.copyState(current, null, null, null, null, false, null, list, null, null, 415)
                } else {
                    // Reached for any value that is not one of the three event types. The
                    // exception ends the collection.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * 切换到新的一对 id：停止旧任务、重置状态，再加载对应的会话。
     * The pair is (book id, persona id): the chat opens the book's latest conversation with the
     * active persona, and the book's conversations with it (ContextLoadTask).
     */
    suspend fun handleRange(range: Pair<*, *>) {
        val viewModel = this.viewModel
        val m = viewModel.uiState
        // Either id may be null. A null id resets the state and loads nothing.
        val firstId = range.first as Long?
        val secondId = range.second as Long?
        val previousId = m.value.conversationId
        // The outgoing conversation is queued for memory consolidation before anything is
        // cancelled or reset.
        if (previousId != null) {
            JsonBridge.enqueueMemoryConsolidation(viewModel.prefs.context, previousId.toLong(), true)
        }
        // All four jobs are cancelled so that work for the old pair cannot keep running after the
        // reset.
        viewModel.sendJob?.cancel()
        viewModel.loadSessionJob?.cancel()
        viewModel.secondaryJob?.cancel()
        viewModel.pendingJob?.cancel()
        // The reset happens even when the new pair is incomplete, so an incomplete pair leaves an
        // empty chat.
        m.value = ChatUiState(null, 511)
        if (firstId == null || secondId == null) {
            return
        }
        // A read-only, non-transactional Room call that finds the pair's latest conversation, or
        // null.
        val conversation = performSuspending(
            viewModel.dataStore.messageDao.database,
            true,
            false,
            ConversationQuery(firstId, 1, secondId),
        )
        // The state is rebuilt around the found conversation's id, or around null when none
        // exists.
        m.value = ChatUiState(conversation?.id, 510)
        if (conversation != null) {
            val id = conversation.id
            viewModel.loadSessionJob?.cancel()
            // Messages are loaded only when a conversation exists, and any earlier load is
            // cancelled first.
            viewModel.loadSessionJob = viewModel.viewModelScope.launch(block = ConversationLoadTask(viewModel, id, null, 0))
        }
        viewModel.secondaryJob?.cancel()
        // This job starts for every complete pair, whether or not a conversation was found.
        viewModel.secondaryJob = viewModel.viewModelScope.launch(block = ConversationLoadTask(viewModel, firstId, secondId, null, 1))
    }
}
