package unnamed

import androidx.room.RoomDatabase

/**
 * The callback that ProviderFactory case 1 adds to the database builder. The code keeps no trace of
 * what it did (no seeding SQL, no override survives), so it is a callback that does nothing.
 */
object DatabaseCallbacks {
    @JvmField val instance: RoomDatabase.Callback = object : RoomDatabase.Callback() {}
}
