package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the personas table. The names of the id column and of the boolean read between
 * chatModelId and createdAt did not survive in the code; id and flag are the readers' names.
 */
@Entity(tableName = "personas")
data class Persona(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val avatarPath: String?,
    @JvmField val subtitle: String,
    @JvmField val personality: String,
    @JvmField val speakingStyle: String,
    @JvmField val greeting: String,
    @JvmField val exampleDialogsJson: String,
    @JvmField val isRoleplay: Boolean,
    @JvmField val enabledToolsJson: String,
    @JvmField val worldBookJson: String,
    @JvmField val worldBookEnabled: Boolean,
    @JvmField val chatModelId: Long?,
    @JvmField val flag: Boolean,
    @JvmField val createdAt: Long,
)
