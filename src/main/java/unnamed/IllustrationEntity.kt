package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the illustrations table: a generated image file and where in the book it belongs. */
@Entity(tableName = "illustrations")
data class IllustrationEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0L,
    @JvmField val bookId: Long,
    @JvmField val chapterIndex: Int? = null,
    @JvmField val charOffset: Int? = null,
    @JvmField val sourceText: String = "",
    @JvmField val prompt: String,
    @JvmField val imagePath: String,
    @JvmField val mediaType: String? = null,
    @JvmField val pixelWidth: Int,
    @JvmField val pixelHeight: Int,
    @JvmField val createdByPersonaId: Long? = null,
    @JvmField val createdAt: Long,
)
