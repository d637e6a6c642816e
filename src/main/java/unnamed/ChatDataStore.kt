package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** Writes the user's messages of the chat. */
class ChatDataStore(@JvmField val messageDao: MessageDao) {

    /**
     * Stores a user message (SessionTitleUpdate): the conversation's updatedAt takes the message's
     * time, and a conversation still titled "新会话" takes its title from the message. No
     * attachments are stored as null, others as a JSON list.
     */
    suspend fun insertUserMessage(conversationId: Long, text: String, attachments: List<String>) {
        val attachmentsJson = if (attachments.isEmpty()) {
            null
        } else {
            JsonCodec.json.encodeToString(ListSerializer(String.serializer()), attachments)
        }
        insertUserMessage(conversationId, text, attachmentsJson)
    }

    /** The same with the attachments already as JSON (AttachmentFetchCoroutine: a list of Attachment). */
    suspend fun insertUserMessage(conversationId: Long, text: String, attachmentsJson: String?) {
        SessionTitleUpdate(this, conversationId, text, System.currentTimeMillis(), attachmentsJson).invoke()
    }
}
