package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a model draft under the given names (the model dialog's DispatchingFunction case 23 launches
 * it in the editor's scope): ModelTaskCoroutine.saveModels as a launchable lambda.
 */
class SubmitTask(
    private val draft: AiModelDraft,
    private val names: List<String>,
    private val viewModel: ModelEditorViewModel,
    private val targetId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = ModelTaskCoroutine().saveModels(draft, ArrayList(names), viewModel, targetId)
}

/**
 * Adds the submitted [drafts] to the provider [targetId] at once (SwitchDispatcher's default case
 * launches it in the editor's scope) and reports as [SubmitTask] does for a new draft's names.
 */
class ChatSubmitContinuation(
    private val viewModel: ModelEditorViewModel,
    private val targetId: Long,
    private val drafts: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val result = runCatching { viewModel.repository.addModels(targetId, drafts as List<AiModelDraft>) }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        viewModel.events.send(
            if (error == null) FloatUtil.format(drafts.size, "\u5df2\u6dfb\u52a0 ", " \u4e2a\u6a21\u578b")
            else error.message ?: "\u4fdd\u5b58\u5931\u8d25"
        )
    }
}
