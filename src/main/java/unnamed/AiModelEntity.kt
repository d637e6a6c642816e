package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the ai_models table: one model of a provider. */
@Entity(tableName = "ai_models")
data class AiModelEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val providerId: Long,
    @JvmField val modelName: String,
    @JvmField val type: AiModelType,
    @JvmField val chatApiFormat: String,
    @JvmField val endpointPath: String,
    @JvmField val extraJson: String,
    @JvmField val createdAt: Long,
)
