package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the messages table. Kotlin callers build new messages by name and leave the rest out. */
@Entity(tableName = "messages")
data class MessageEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0L,
    @JvmField val conversationId: Long,
    @JvmField val role: String,
    @JvmField val content: String,
    @JvmField val toolCallsJson: String? = null,
    @JvmField val toolCallId: String? = null,
    @JvmField val tokenUsage: Int? = null,
    @JvmField val createdAt: Long,
    @JvmField val editedAt: Long? = null,
    @JvmField val attachmentsJson: String? = null,
)
