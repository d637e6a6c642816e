package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the bookmarks table. */
@Entity(tableName = "bookmarks")
data class BookmarkEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val bookId: Long,
    @JvmField val locatorJson: String,
    @JvmField val chapterIndex: Int,
    @JvmField val charOffset: Int,
    @JvmField val excerpt: String,
    @JvmField val label: String,
    @JvmField val createdAt: Long,
)
