package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** The AI provider / model DAO (ai_providers, ai_models, model_assignments). */
abstract class ModelDao(@JvmField val database: RoomDatabase) {
    val db: RoomDatabase get() = database

    abstract fun observeDefaults(): Flow<List<ModelAssignment>>

    abstract fun observeModels(): Flow<List<AiModelEntity>>
}
