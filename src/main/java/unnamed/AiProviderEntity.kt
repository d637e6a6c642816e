package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the ai_providers table. The API key itself is stored encrypted under apiKeyAlias. */
@Entity(tableName = "ai_providers")
data class AiProviderEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val baseUrl: String,
    @JvmField val apiKeyAlias: String,
    @JvmField val type: ModelKind,
    @JvmField val extraJson: String,
    @JvmField val apiFormat: String,
    @JvmField val adapter: ApiAdapter,
    @JvmField val createdAt: Long,
)
