/*
 * Saves a new conversation with its opening messages and returns the conversation's id. save
 * inserts a ConversationEntity through performSuspending on the dao's database, then inserts a
 * system message and, only when userText is not null, a user message, all tied to that id and
 * stamped from position.
 */
package unnamed


import androidx.room.util.performSuspending
class BookmarkSaver(
    private val store: SessionApi,
    private val bookId: Long?,
    private val chapterId: Long?,
    private val title: String,
    private val source: String,
    private val position: Long,
    private val systemText: String,
    private val userText: String?
) {
    suspend fun save(): Long {
        val chatDao = store.dao
        val entity = ConversationEntity(
            0L,
            bookId,
            chapterId,
            title.take(60),
            source,
            null,
            null,
            0L,
            position,
            position,
        )
        val conversationId: Long = performSuspending(chatDao.database, false, true, ConversationQuery(18, chatDao, entity))
        val systemMessage = MessageEntity(
            conversationId = conversationId,
            role = "system",
            content = systemText,
            createdAt = position,
        )
        chatDao.insertMessage(systemMessage)
        if (userText != null) {
            // The user message is stamped position + 1, one above the system message, so position
            // 500 gives 500 and 501.
            val userMessage = MessageEntity(
                conversationId = conversationId,
                role = "user",
                content = userText,
                createdAt = position + 1,
            )
            chatDao.insertMessage(userMessage)
        }
        return conversationId
    }
}
