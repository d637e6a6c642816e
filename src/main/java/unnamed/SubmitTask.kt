package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a model draft under the given names (DispatchingFunction case 23 and the provider page's
 * 添加所选 launch it in the editor's scope): ModelTaskCoroutine.saveModels as a launchable lambda.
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
