package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ReaderFunctionAdapter case 16 launches for RequestViewModel: kind 2 sends [text] as
 * the user's message to conversation [id] (MultiStepContinuation variant 2, as clearResult does).
 */
class StringLongTask(
    private val viewModel: RequestViewModel,
    private val text: String,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MultiStepContinuation(kind, viewModel, id, text).run(scope)
    }
}
