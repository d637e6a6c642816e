package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

    /**
     * The stats list's month summary item (ReaderContentLambdas' default kind): the reading streak's
     * ring (BannerLambda: the streak of 30 days), then this month's reading time against last month's
     * and the streak, whose body is ScreenContentLambda kind 3 (its long is the streak number's
     * colour, here the primary colour, as is the ring's), on a card like the list's other cards (full
     * width, 24 dp corners, 6 dp elevation).
     */
    @JvmStatic
    @Composable
    fun statsContent(state: StatsUiState) {
        val accent = MaterialTheme.colorScheme.primary.value.toLong()
        @Suppress("UNCHECKED_CAST")
        val ring = remember(state, accent) { BannerLambda(state.streakDays, accent) as (Composer, Int) -> Any? }
        @Suppress("UNCHECKED_CAST")
        val body = remember(state, accent) { ScreenContentLambda(state, accent, 3) as (Composer, Int) -> Any? }
        Cards.card(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), elevation = 6f) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { ring(currentComposer, 0) }
            body(currentComposer, 0)
        }
    }
}
