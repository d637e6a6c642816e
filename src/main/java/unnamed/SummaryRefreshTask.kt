package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The job the chat's reply task (SummaryTaskContinuation) starts into ChatViewModel.syncJob after a
 * reply was stored, cancelling the previous one: the suggested replies of the [conversationId] (the
 * reply task clears them when it starts; DispatchTask kind 6 cancels this job and clears them too).
 * No body survives in the tree, so this is the smallest one: with suggested replies on in the
 * settings (SettingsKeys.SUGGESTION_REPLIES, EntityStatement kind 2) the CHAT model is asked, after
 * the conversation (its system prompt and last turns), for three short replies the user might send
 * next, one a line; they become uiState.suggestions unless the next reply already streams. A failure
 * only leaves none (they are an offer, not the reply).
 */
class SummaryRefreshTask(
    private val viewModel: ChatViewModel,
    private val conversationId: Long,
    @Suppress("unused") private val persona: Persona,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!EntityStatement<Boolean>(viewModel.settingsStore.source.data, 2).first()) return
        val suggestions = try {
            val builder = viewModel.database
            val binding = builder.chatApi.get().embed(EmbeddingTaskType.CHAT)
            // The conversation as the reply saw it: its system prompt, then its last 20 turns.
            val (system, turns) = builder.database.loadMessages(conversationId)
                .filter { it.role != "tool" && it.content.isNotBlank() }.partition { it.role == "system" }
            val history = (system + turns.takeLast(20)).map(ChatMessageBuilder::toDomain)
            val ask = ChatMessage(ChatRole.USER, "请替我写出 3 条我接下来可能发给你的简短回复，每行一条，不要编号或解释。")
            binding.client.chat(history + ask, binding.config).lines()
                .map { it.trim().trimStart('-', '*', '•', ' ') }.filter { it.isNotEmpty() }.take(3)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        // A reply that started meanwhile cleared them for its own turn: these are for the one before.
        if (!viewModel.uiState.value.isStreaming) viewModel.uiState.value = viewModel.uiState.value.copy(suggestions = suggestions)
    }
}
