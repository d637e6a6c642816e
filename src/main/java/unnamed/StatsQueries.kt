package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The row count of one table (SELECT COUNT(*)), narrowed to int like QueryFunction 15's annotation
 * count: DashboardViewModel's message and note counts.
 */
class RowCount(private val table: String) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare("SELECT COUNT(*) FROM $table")
        try {
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
}

/**
 * MonthlyStatsCalculator's order of the month's (book id, reading time) entries: the longest
 * reading time first (kind 2, the only kind constructed; the sort is stable for equal times).
 */
class EntryComparator(private val kind: Int) : Comparator<Map.Entry<*, *>> {
    override fun compare(a: Map.Entry<*, *>, b: Map.Entry<*, *>): Int =
        compareValues(b.value as Long?, a.value as Long?)
}

/** Data class for DashboardViewModel.statsState: the counts from the tables, the other fields fixed empty values. */
data class DashboardUiState(
    val monthLabel: String,
    val hours: Long,
    val mins: Long,
    val books: Int,
    val activeDays: Int,
    val highlights: Int,
    val notes: Int,
    val chats: Int,
    val goalProgress: Int,
    val daily: Map<Long, Long>,
    /** Always empty where it is built; its element type is known nowhere. */
    val heatmap: List<Any>,
)
