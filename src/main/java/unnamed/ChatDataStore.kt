package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** Writes the user's messages of the chat. */
class ChatDataStore(private val dao: MessageDao) {

    /**
     * Stores a user message and returns its id; the conversation's updatedAt takes the message's
     * time. No attachments are stored as null, others as a JSON list.
     */
    suspend fun insertUserMessage(conversationId: Long, text: String, attachments: List<String>): Long {
        val now = System.currentTimeMillis()
        val attachmentsJson = if (attachments.isEmpty()) {
            null
        } else {
            JsonCodec.json.encodeToString(ListSerializer(String.serializer()), attachments)
        }
        val id = dao.insertMessage(
            MessageEntity(
                conversationId = conversationId,
                role = "user",
                content = text,
                createdAt = now,
                attachmentsJson = attachmentsJson,
            ),
        )
        dao.updateTimestamp(conversationId, now)
        return id
    }
}
