/*
 * Imports the pending attachments into a conversation, stores the user message with the imported
 * items as JSON, then asks the view model for a reply. The session id comes from the UI state or a
 * newly created session, so the imports, the stored message and the reply all use one session.
 * Each import runs on the IO dispatcher. Any failure other than cancellation goes into the UI
 * state's error field.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * Imports the pending attachments into the current session (creating one if needed),
 * stores the message with them and then requests a reply.
 */
class AttachmentFetchCoroutine(
    private val viewModel: ChatViewModel,
    private val characterId: Long,
    private val persona: Persona,
    private val pendingAttachments: List<PendingAttachment>,
    private val text: String,
    private val senderLabel: String,
    private val tags: Set<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        try {
            val sessionId = uiState.value.conversationId ?: viewModel.createSession(characterId, persona)
            val items = ArrayList<Attachment>()
            for (attachment in pendingAttachments) {
                val store = viewModel.attachmentStore
                val item = if (attachment.isImage) {
                    withContext(Dispatchers.IO, ImageImportBlock(store, attachment.uri, sessionId))
                } else {
                    withContext(Dispatchers.IO, FileImportBlock(store, attachment.uri, sessionId, attachment.name))
                }
                // An import that yields null is skipped, so fewer items than pendingAttachments
                // may be stored.
                if (item != null) {
                    items.add(item)
                }
            }
            // Only the stored message gets the placeholder; requestReply below still receives the
            // original, possibly empty, text.
            val displayText = if (text.length == 0) "（发来附件）" else text
            // With no imported items, attachmentsJson is null rather than an empty JSON array.
            val attachments: List<Attachment>? = if (items.isEmpty()) null else items
            val attachmentsJson = if (attachments != null) {
                Attachment.json.encodeToString(ListSerializer(Attachment.serializer()), attachments)
            } else {
                null
            }
            viewModel.dataStore.insertUserMessage(sessionId, displayText, attachmentsJson)
            viewModel.requestReply(characterId, persona, sessionId, senderLabel, text, tags)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still stops instead of reporting an error.
            if (throwable is CancellationException) throw throwable
            uiState.value = uiState.value.copy(error = ChatViewModel.errorMessage(throwable))
        }
    }
}
