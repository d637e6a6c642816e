package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.LocalDate

/**
 * The bodies of the reading cards (CardContentLambdas): the reading summary's figures, the reading
 * time per day of this month, and the most-read books (ItemAmount rows).
 */
object StatsCards {
    /** Kind 0: the summary's four figures with the captions the summary row uses. */
    @JvmStatic
    @Composable
    fun summaryContent(summary: ReadingSummary) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            StatsViews.statItem(StatsViews.formatDuration(summary.readingTime), "阅读时长", Modifier.weight(1f))
            StatsViews.statItem(summary.readingDays.toString(), "阅读天数", Modifier.weight(1f))
            StatsViews.statItem(summary.bookmarks.size.toString(), "书签", Modifier.weight(1f))
            StatsViews.statItem(summary.notes.size.toString(), "笔记", Modifier.weight(1f))
        }
    }

    /**
     * Kind 1: this month's reading time per day (durationsByEpochDay, millis by epoch day) as one
     * bar per day of the month, scaled to the month's longest day, under the month's label.
     */
    @JvmStatic
    @Composable
    fun dailyContent(stats: StatsUiState) {
        val first = LocalDate.now().withDayOfMonth(1)
        val start = first.toEpochDay()
        val days = first.lengthOfMonth()
        val durations = (0 until days).map { (stats.durationsByEpochDay[start + it] as? Number)?.toLong() ?: 0L }
        val max = durations.maxOrNull()?.takeIf { it > 0L } ?: 1L
        val barColor = MaterialTheme.colorScheme.primary
        val emptyColor = MaterialTheme.colorScheme.surfaceVariant
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stats.monthLabel, style = MaterialTheme.typography.titleSmall)
            Row(
                Modifier.fillMaxWidth().height(72.dp).padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                for (duration in durations) {
                    val fraction = (duration.toFloat() / max).coerceIn(0.04f, 1f)
                    Box(
                        Modifier.weight(1f).fillMaxHeight(fraction)
                            .background(if (duration > 0L) barColor else emptyColor, RoundedCornerShape(2.dp))
                    )
                }
            }
        }
    }

    /** Kind 2: the month's most-read books (topBooks, ItemAmount), one row each. */
    @JvmStatic
    @Composable
    fun topBooksContent(stats: StatsUiState) {
        val accent = MaterialTheme.colorScheme.primary.value.toLong()
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in stats.topBooks) {
                ScreenParts.itemAmount(item as ItemAmount, accent)
            }
        }
    }
}

/** A book with the reading time (millis) spent on it this month (StatsUiState.topBooks). */
class ItemAmount(
    @JvmField val book: BookEntity,
    @JvmField val duration: Long,
)

object ScreenParts {
    /**
     * ScreenContentLambda kind 1's bar under its title row (full width, 52 dp high) with the
     * callback it remembers per captured long. No caller constructs kind 1 and the bar's content is
     * known nowhere: the smallest form is a Row with the modifier.
     */
    @JvmStatic
    @Composable
    fun buttonRow(modifier: Modifier, onAction: (Any?) -> Unit) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {}
    }

    /**
     * One most-read book row: the title, and the reading time in [color] (a packed Color, as
     * ScreenContentLambda's long is in its stats row). Its restart group recomposes through
     * ScreenContentLambda kind 4.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun itemAmount(amount: ItemAmount, color: Long) {
        currentComposer.startRestartGroup(-1763041829)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(amount.book.title, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, maxLines = 1)
            Text(
                StatsViews.formatDuration(amount.duration),
                color = Color(color.toULong()),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        @Suppress("UNCHECKED_CAST")
        currentComposer.endRestartGroup()?.updateScope(ScreenContentLambda(amount, color, 4) as (Composer, Int) -> Unit)
    }
}
