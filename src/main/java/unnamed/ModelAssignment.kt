package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the model_assignments table: which model serves a role; modelId null = none. */
@Entity(tableName = "model_assignments")
data class ModelAssignment(
    @PrimaryKey @JvmField val role: EmbeddingTaskType,
    @JvmField val modelId: Long?,
)
