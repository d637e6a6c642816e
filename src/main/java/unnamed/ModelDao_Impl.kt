/*
 * Implements both DAO observers as Room flows that re-run their query and emit again whenever the
 * listed table changes.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class ModelDao_Impl(__db: RoomDatabase) : ModelDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Only model_assignments is watched, so edits to other tables never trigger an emission here.
     */
    override fun observeDefaults(): Flow<List<ModelAssignment>> =
        createFlow(__db, false, arrayOf("model_assignments"), QueryFunction(10)) as Flow<List<ModelAssignment>>

    override fun observeModels(): Flow<List<AiModelEntity>> =
        createFlow(__db, false, arrayOf("ai_models"), QueryFunction(12)) as Flow<List<AiModelEntity>>
}
