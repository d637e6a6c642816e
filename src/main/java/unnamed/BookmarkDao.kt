package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

/**
 * The bookmark and annotation DAO; its callers run the inlined queries on `database`/`db`, and
 * insert annotations through [annotationAdapter] (DatabaseBlock case 3).
 */
abstract class BookmarkDao(@JvmField val database: RoomDatabase) {
    val db: RoomDatabase get() = database

    @JvmField
    val annotationAdapter: EntityInsertAdapter<AnnotationEntity> = AnnotationEntityInsertAdapter()
}
