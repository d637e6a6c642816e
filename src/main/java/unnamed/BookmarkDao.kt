package unnamed

import androidx.room.RoomDatabase

/** The bookmark and annotation DAO; its callers run the inlined queries on `database`/`db`. */
abstract class BookmarkDao(@JvmField val database: RoomDatabase) {
    val db: RoomDatabase get() = database
}
