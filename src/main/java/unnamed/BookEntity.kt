package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the books table. tags is a comma-separated list; metadataEdited is stored as 0/1. */
@Entity(tableName = "books")
data class BookEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val author: String,
    @JvmField val coverPath: String?,
    @JvmField val epubPath: String,
    @JvmField val sourceType: BookSourceType,
    @JvmField val importedAt: Long,
    @JvmField val totalChapters: Int,
    @JvmField val lastReadLocator: String?,
    @JvmField val lastReadChapterIndex: Int,
    @JvmField val lastReadCharOffset: Int,
    @JvmField val lastReadAt: Long,
    @JvmField val textVersion: Int,
    @JvmField val tags: String,
    @JvmField val metadataEdited: Boolean,
)
