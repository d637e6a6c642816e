/*
 * Writes chat messages and conversation metadata through the repository's message DAO. invoke
 * inserts a user message whose text comes from the role field. It then either sets a title derived
 * from that text, when the conversation still has its default title, or only updates the
 * conversation's timestamp. refineTitle runs a conversation statement, adds a message statement
 * for user messages, and then updates the timestamp; it needs message to be a MessageEntity.
 */
package unnamed

import java.util.regex.Pattern

import androidx.room.util.performSuspending
class SessionTitleUpdate(
    private val repository: ChatDataStore,
    private val id: Long,
    private val role: String,
    private val timestamp: Long,
    private val message: Any?,
) {
    /**
     * 保存用户消息；会话仍为默认标题时，用消息内容生成标题
     */
    suspend operator fun invoke() {
        val dao = repository.messageDao
        // The role field is stored as the content, and message must be a String (or null) used as the
        // attachments JSON. Otherwise the cast throws before anything is inserted.
        dao.insertMessage(
            MessageEntity(
                conversationId = id,
                role = "user",
                content = role,
                createdAt = timestamp,
                attachmentsJson = message as String?
            )
        )
        val conversation = dao.getConversation(id)
        if (conversation?.title == "新会话") {
            // 把连续空白合并为一个空格，再截取前 60 个字符作为标题
            val normalized = Pattern.compile("\\s+").matcher(role).replaceAll(" ")
            // Leading whitespace is collapsed, not trimmed, so "  hi\n there" becomes " hi there"
            // before the 60-character cut.
            val title = normalized.take(60)
            performSuspending(dao.database, false, true, ConversationStatement(title, timestamp, id, 0))
        } else {
            // Conversations that already have a non-default title, or that are missing, only get
            // their timestamp updated.
            dao.updateTimestamp(id, timestamp)
        }
    }

    /**
     * 更新会话记录；消息来自用户时再更新该消息
     */
    suspend fun refineTitle() {
        // The cast throws if message is not a MessageEntity, before any statement runs.
        val entry = message as MessageEntity

        performSuspending(
            repository.messageDao.database,
            false,
            true,
            ConversationStatement(role, timestamp, id, 1)
        )

        if (entry.role == "user") {
            performSuspending(
                repository.messageDao.database,
                false,
                true,
                MessageStatement(entry.conversationId, 4, entry.id)
            )
        }
        // The timestamp is updated for the entry's conversation, which may differ from id.
        repository.messageDao.updateTimestamp(entry.conversationId, timestamp)
    }
}
