package unnamed

import androidx.room.Entity

/** A row of the reading_daily table: reading time of one book on one day (no id column). */
@Entity(tableName = "reading_daily", primaryKeys = ["bookId", "epochDay"])
data class ReadingDailyEntity(
    @JvmField val bookId: Long,
    @JvmField val epochDay: Long,
    @JvmField val durationMs: Long,
    @JvmField val lastReadAt: Long,
)
