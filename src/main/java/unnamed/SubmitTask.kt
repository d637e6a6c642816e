package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a model draft under the names typed into its model-name field (DispatchingFunction case
 * 23 launches it in the editor's scope); the body is ModelTaskCoroutine.saveModels.
 */
class SubmitTask(
    private val draft: AiModelDraft,
    private val names: List<String>,
    private val viewModel: ModelEditorViewModel,
    private val targetId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = draft.id
        val events = viewModel.events
        val api = viewModel.repository
        val result = runCatching {
            // Batch add only for a new draft (id 0) with several names. Otherwise only the first
            // name is saved, so an empty list throws here and is reported as a failure.
            if (id == 0L && names.size > 1) {
                api.addModels(targetId, names.map { AiModelDraft.withModelName(draft, it) })
            } else {
                api.saveModel(targetId, AiModelDraft.withModelName(draft, names.first()))
            }
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            // New drafts get a count message built from names.size; edits get a fixed message.
            val message = if (id == 0L) {
                FloatUtil.format(names.size, "\u5df2\u6dfb\u52a0 ", " \u4e2a\u6a21\u578b")
            } else {
                "\u6a21\u578b\u914d\u7f6e\u5df2\u4fdd\u5b58"
            }
            events.send(message)
        } else {
            events.send(error.message ?: "\u4fdd\u5b58\u5931\u8d25")
        }
    }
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
        viewModel.events.send(
            if (error == null) FloatUtil.format(drafts.size, "\u5df2\u6dfb\u52a0 ", " \u4e2a\u6a21\u578b")
            else error.message ?: "\u4fdd\u5b58\u5931\u8d25"
        )
    }
}
