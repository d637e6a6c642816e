package unnamed

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/** A row of the chapters table: where a chapter's text sits in the book's text file. */
@Entity(
    tableName = "chapters",
    foreignKeys = [ForeignKey(entity = BookEntity::class, parentColumns = ["id"], childColumns = ["bookId"], onDelete = ForeignKey.CASCADE)],
)
data class ChapterEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val bookId: Long,
    @JvmField val chapterIndex: Int,
    @JvmField val title: String,
    @JvmField val href: String,
    @JvmField val charCount: Int,
    @JvmField val textByteOffset: Long,
    @JvmField val textByteLength: Int,
)
