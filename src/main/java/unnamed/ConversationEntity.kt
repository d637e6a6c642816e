package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the conversations table. */
@Entity(tableName = "conversations")
data class ConversationEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val bookId: Long?,
    @JvmField val personaId: Long?,
    @JvmField val title: String,
    @JvmField val type: String,
    @JvmField val parentConversationId: Long?,
    @JvmField val branchedFromMessageId: Long?,
    @JvmField val memoryConsolidatedThroughMessageId: Long,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)
