package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the notes table: a Markdown note or plot summary (category "NOTE" or "PLOT_SUMMARY")
 * saved for a book by a persona, up to chapterIndex; progress is the reading position it was
 * written at, if known.
 */
@Entity(tableName = "notes")
data class ReadingNote(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField val bookId: Long,
    @JvmField val personaId: Long,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val category: String,
    @JvmField val conversationId: Long?,
    @JvmField val chapterIndex: Int,
    @JvmField val progress: Int?,
    @JvmField val timestamp: Long,
)
