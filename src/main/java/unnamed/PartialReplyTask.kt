package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DispatchTask kind 7 (stopping a reply): the text streamed before the stop is kept as the
 * conversation's assistant message.
 */
class PartialReplyTask(
    private val viewModel: ChatViewModel,
    private val conversationId: Long,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.keepPartialReply(conversationId, text)
    }
}
