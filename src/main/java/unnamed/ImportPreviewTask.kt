package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A change of the preview's session, run by [ImportPreviewTask]; returns the session's id. Kind 6:
 * split the session by the custom regex [arg] (SuspendTaskRunner kind 7 on the library, which
 * fails with its message when the session is gone or the regex finds no chapters). Kind 1
 * (SwitchDispatcher case 12, the rule picker): split it by the session's rule whose id is [arg]
 * (ResourceLoadLambda kind 3, which fails with its message when the session or rule is gone or the
 * rule finds too few chapters).
 */
internal class ImportSessionStep(
    private val viewModel: ImportPreviewViewModel,
    private val arg: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> String? {
    override suspend fun invoke(): String? {
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            val pick = ResourceLoadLambda(viewModel.library, viewModel.sessionId, arg as Long, null)
                as suspend CoroutineScope.() -> ImportPreview?
            return withContext(Dispatchers.Default, pick)?.sessionId
        }
        @Suppress("UNCHECKED_CAST")
        val split = SuspendTaskRunner(viewModel.library, viewModel.sessionId, arg as String, null, 7)
            as suspend CoroutineScope.() -> String?
        return withContext(Dispatchers.Default, split)
    }
}

/**
 * Kind 21: runs [step] with the preview shown working, then shows the session's new split; a failed
 * step shows its message instead (DispatchTask kind 13, SwitchDispatcher kind 12).
 */
internal class ImportPreviewTask(
    private val viewModel: ImportPreviewViewModel,
    private val step: suspend () -> String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        // Mask 111 takes isWorking and errorMessage; 110 also the preview.
        state.value = ImportPreviewUiState.copy(state.value, null, null, null, null, true, null, null, null, 111)
        try {
            val sessionId = step() ?: viewModel.sessionId
            val preview = viewModel.sessions.getSession(sessionId)?.snapshot()
            state.value = ImportPreviewUiState.copy(state.value, preview, null, null, null, false, null, null, null, 110)
        } catch (cause: Exception) {
            if (cause is kotlinx.coroutines.CancellationException) throw cause
            state.value = ImportPreviewUiState.copy(state.value, null, null, null, null, false, null, null, cause.message, 111)
        }
    }
}
