/*
 * A view model for reader AI requests that keeps its screen state in a MutableStateFlow, exposed
 * read-only as flow. clearResult and refresh both cancel searchJob and start a new
 * MultiStepContinuation in viewModelScope. clearResult uses variant 2 to resend the current input
 * to the same conversation, and refresh uses variant 3 with a new id plus the previous target's
 * id. Both jobs are cancelled in onCleared, and errorMessageOf turns an exception into the text
 * shown to the user.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
class RequestViewModel(
    val apiService: ChatDataStore,
    val chatMessageBuilder: ChatMessageBuilder,
    val handle: SyncPlanner,
) : ViewModel() {

    /**
     * Read by refresh to pass the id of the previous request.
     */
    var target: ReaderAiRequest? = null
    var searchJob: Job? = null
    var retryJob: Job? = null

    val state = MutableStateFlow(ReaderAiUiState(null, 255))
    val flow = state.asStateFlow()

    override fun onCleared() {
        searchJob?.cancel()
        retryJob?.cancel()
    }

    /**
     * 取消当前请求并重置结果；有输入和 conversationId 时重新发起请求。
     */
    fun clearResult() {
        val currentState = state.value
        val conversationId = currentState.conversationId
        val currentInput = currentState.streamingText
        // The old request is cancelled before the state is reset.
        searchJob?.cancel()
        searchJob = null
        state.value = ReaderAiUiState.copyWith(state.value, null, null, null, false, null, null, null, 231)
        // The text and conversation id are captured before the reset. A blank or null text, or a
        // missing conversation id, leaves the result cleared with no new request.
        if (!currentInput.isNullOrBlank() && conversationId != null) {
            searchJob = viewModelScope.launch { MultiStepContinuation(2, this@RequestViewModel, conversationId, currentInput).run(this) }
        }
    }

    fun refresh(id: Long) {
        val previousId = target?.id
        searchJob?.cancel()
        // previousId is taken from target before the new job starts, so the continuation sees both
        // the old id and the new one.
        searchJob = viewModelScope.launch { MultiStepContinuation(3, this@RequestViewModel, id, previousId).run(this) }
    }

    companion object {
        @JvmStatic
        fun errorMessageOf(e: Throwable): String = when (e) {
            is ApiException -> e.message ?: "请求失败"
            else -> "请求失败：${e.message ?: e.javaClass.simpleName}"
        }
    }
}
