package unnamed

import androidx.room.RoomDatabase

/** The notes DAO; its callers run the inlined queries on `database`/`db`. */
abstract class NoteDao(@JvmField val database: RoomDatabase) {
    val db: RoomDatabase get() = database
}
