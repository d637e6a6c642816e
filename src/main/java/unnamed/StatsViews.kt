package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Pieces of the reading-stats rows (ReaderContentLambdas): a number over its caption. */
object StatsViews {
    /** One stat cell: [value] large, [label] small below it (the rows pass a weight(1f) modifier). */
    @JvmStatic
    @Composable
    fun statItem(value: String, label: String, modifier: Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, style = MaterialTheme.typography.titleLarge)
            Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** A reading time in milliseconds as hours and minutes ("2 小时 5 分钟"; under an hour only minutes). */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val minutes = millis / 60_000L
        val hours = minutes / 60L
        return if (hours > 0L) "$hours 小时 ${minutes % 60L} 分钟" else "$minutes 分钟"
    }
}
