/*
 * Gives IllustrationDao its Room implementation: the database plus an insert adapter that binds
 * each IllustrationEntity field to one INSERT statement.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

class IllustrationDao_Impl(__db: RoomDatabase) : IllustrationDao(__db, IllustrationEntityInsertAdapter())

/** Inserts an illustrations row; id 0 lets SQLite assign the id. Columns: IllustrationEntity, in its order. */
internal class IllustrationEntityInsertAdapter : EntityInsertAdapter<IllustrationEntity>() {
    /**
     * OR ABORT makes an insert whose nonzero id already exists fail instead of replacing the
     * stored row.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `illustrations` (`id`,`bookId`,`chapterIndex`,`charOffset`,`sourceText`,`prompt`,`imagePath`,`mediaType`,`pixelWidth`,`pixelHeight`,`createdByPersonaId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices are 1-based and follow the column list above, so reordering either side shifts every
     * value.
     */
    override fun bind(statement: SQLiteStatement, entity: IllustrationEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.bookId)
        // Nullable Int columns bind NULL when absent, else are widened for bindLong; chapterIndex
        // 3 binds 3L.
        entity.chapterIndex.let { if (it == null) statement.bindNull(3) else statement.bindLong(3, it.toLong()) }
        entity.charOffset.let { if (it == null) statement.bindNull(4) else statement.bindLong(4, it.toLong()) }
        statement.bindText(5, entity.sourceText)
        statement.bindText(6, entity.prompt)
        statement.bindText(7, entity.imagePath)
        entity.mediaType.let { if (it == null) statement.bindNull(8) else statement.bindText(8, it) }
        statement.bindLong(9, entity.pixelWidth.toLong())
        statement.bindLong(10, entity.pixelHeight.toLong())
        // Already a Long, so only the null case needs handling.
        entity.createdByPersonaId.let { if (it == null) statement.bindNull(11) else statement.bindLong(11, it) }
        statement.bindLong(12, entity.createdAt)
    }
}
