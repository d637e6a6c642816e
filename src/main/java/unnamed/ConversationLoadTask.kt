package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat's loads (TaskEventCollector's switch, ChatViewModel.openSession), as R8 merged them:
 * kind 0 opens conversation [id] (its messages collected by TaskEventCollector kind 2); kind 1 keeps
 * the conversation list on book [id]'s conversations with persona [personaId] (TaskEventCollector
 * kind 1).
 */
class ConversationLoadTask(
    private val viewModel: ChatViewModel,
    private val id: Long,
    private val personaId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ChatViewModel, id: Long, completion: Continuation<*>?, kind: Int) : this(viewModel, id, 0L, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            viewModel.sessionIdFlow.value = id
            viewModel.repo.observeMessages(id).collect(TaskEventCollector(viewModel, 2))
        } else {
            viewModel.repo.observeConversations(id, personaId).collect(TaskEventCollector(viewModel, 1))
        }
    }
}
