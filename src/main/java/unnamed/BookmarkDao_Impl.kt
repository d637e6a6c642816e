package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

class BookmarkDao_Impl(__db: RoomDatabase) : BookmarkDao(__db)

/** Inserts an annotations row; id 0 lets SQLite assign the id. Columns: AnnotationEntity, in its order. */
internal class AnnotationEntityInsertAdapter : EntityInsertAdapter<AnnotationEntity>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `annotations` (`id`,`bookId`,`personaId`,`chapterIndex`,`startCharOffset`,`endCharOffset`,`selectedText`,`note`,`colorTag`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: AnnotationEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.bookId)
        entity.personaId.let { if (it == null) statement.bindNull(3) else statement.bindLong(3, it) }
        statement.bindLong(4, entity.chapterIndex.toLong())
        statement.bindLong(5, entity.startCharOffset.toLong())
        statement.bindLong(6, entity.endCharOffset.toLong())
        statement.bindText(7, entity.selectedText)
        statement.bindText(8, entity.note)
        statement.bindText(9, entity.colorTag)
        statement.bindLong(10, entity.createdAt)
    }
}
