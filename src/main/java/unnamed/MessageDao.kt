package unnamed

import androidx.room.RoomDatabase

/** The message DAO (messages, and the conversation row a new message touches). */
abstract class MessageDao(@JvmField val database: RoomDatabase) {
    val db: RoomDatabase get() = database

    abstract suspend fun insertMessage(message: MessageEntity): Long

    /** The conversation's messages, oldest id first. */
    abstract suspend fun loadMessages(conversationId: Long): List<MessageEntity>

    abstract suspend fun getConversation(id: Long): ConversationEntity?

    /** Sets the conversation's updatedAt (callers pass the time of the message just written). */
    abstract suspend fun updateTimestamp(conversationId: Long, timestamp: Long)

    /** Moves the conversation's memoryConsolidatedThroughMessageId to [messageId] (MemoryConsolidator). */
    abstract suspend fun markMemoryConsolidated(conversationId: Long, messageId: Long)
}
