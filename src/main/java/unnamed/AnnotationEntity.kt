package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the annotations table: a highlighted range of a chapter with an optional note. */
@Entity(tableName = "annotations")
data class AnnotationEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val bookId: Long,
    @JvmField val personaId: Long?,
    @JvmField val chapterIndex: Int,
    @JvmField val startCharOffset: Int,
    @JvmField val endCharOffset: Int,
    @JvmField val selectedText: String,
    @JvmField val note: String,
    @JvmField val colorTag: String,
    @JvmField val createdAt: Long,
)
