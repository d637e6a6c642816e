package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

/**
 * A DAO whose insert returns the new row id: DispatchingFunction case 16 runs
 * [adapter].insertAndReturnId on the connection (like [IllustrationDao]).
 */
abstract class InsertDao(
    @JvmField val database: RoomDatabase,
    @JvmField val adapter: EntityInsertAdapter<InsertRecord>,
)

/** The row [InsertDao] inserts; no field of it is read. */
interface InsertRecord
