package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Something that imports what a URL points at (DispatchingFunction case 28 hands it the URL the
 * user entered and launches the import in the screen's scope).
 */
fun interface ImportTarget {
    suspend fun importFrom(url: String)
}

/**
 * A merged suspend lambda; [kind] tells the uses apart. Kind 17 (DispatchingFunction case 28)
 * imports [argument], a URL, into [receiver], an [ImportTarget]. Kind 16 (ImageGenerationContinuation
 * case 12: [receiver] a RequestViewModel, [argument] its new ReaderAiRequest) opens the request's
 * conversation: a conversations row for the book (request.id) titled by the selection (60 characters,
 * as BookmarkSaver cuts titles) of the request's mode as type, its id as the state's conversationId,
 * then the conversation's stored messages (user questions, replies the chat loop stores) as the
 * state's messages while the request lasts.
 */
class ImportSuspendLambda(
    private val receiver: Any?,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> openConversation(receiver as RequestViewModel, argument as ReaderAiRequest)
            17 -> (receiver as ImportTarget).importFrom(argument as String)
            else -> throw IllegalStateException("ImportSuspendLambda kind $kind is not written")
        }
    }
}

private suspend fun openConversation(viewModel: RequestViewModel, request: ReaderAiRequest) {
    val dao = viewModel.chatMessageBuilder.database
    val now = System.currentTimeMillis()
    val conversation = ConversationEntity(0L, request.id, null, request.selection.take(60), request.mode.name, null, null, 0L, now, now)
    val id: Long = performSuspending(dao.database, false, true, ConversationQuery(18, dao, conversation))
    val state = viewModel.state
    // Bits 4 to 128 keep every field but conversationId.
    state.value = ReaderAiUiState.copyWith(state.value, id, null, null, false, null, null, null, 252)
    @Suppress("UNCHECKED_CAST")
    createFlow(dao.database, false, arrayOf("messages"), DatabaseCallable(20, id) as (SQLiteConnection) -> List<MessageEntity>).collect { messages ->
        // Only messages changes (every other bit set).
        state.value = ReaderAiUiState.copyWith(state.value, null, ArrayList<Any?>(messages), null, false, null, null, null, 250)
    }
}
