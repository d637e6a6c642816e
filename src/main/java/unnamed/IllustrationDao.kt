package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

/**
 * The illustration DAO. Callers run the inlined queries on `db`, and insert through [adapter]
 * (DispatchingFunction case 0), whose insertAndReturnId gives the new row id.
 */
abstract class IllustrationDao(
    @JvmField val database: RoomDatabase,
    @JvmField val adapter: EntityInsertAdapter<IllustrationEntity>,
) {
    val db: RoomDatabase get() = database
}
