package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job the chat's reply task (SummaryTaskContinuation) starts into ChatViewModel.syncJob after a
 * reply was stored, cancelling the previous one: a refresh for the [conversationId] with the
 * [persona] (the reply task clears the suggested replies when it starts). What it refreshes is not
 * in the tree (no caller reads its result and no body survives), so it does no work here.
 */
class SummaryRefreshTask(
    private val viewModel: ChatViewModel,
    private val conversationId: Long,
    private val persona: Persona,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
