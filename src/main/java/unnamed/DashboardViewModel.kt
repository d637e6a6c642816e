/*
 * Exposes two screen states built from the same five database-backed flows: reading_daily rows,
 * the book list, and counts from the messages, notes and annotations tables. Each createFlow query
 * runs again when its named table changes. combine rebuilds the state from the latest value of all
 * five flows, and stateIn holds the result in viewModelScope. statsState fills only the count
 * fields, while monthlyState hands the five values to MonthlyStatsCalculator.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import androidx.lifecycle.ViewModel
/**
 * The casts of QueryFunction and MonthlyStatsCalculator to function types are unchecked, hence the
 * suppression.
 */
@Suppress("UNCHECKED_CAST")
class DashboardViewModel(
    bookStorage: BookStorage,
    messageDao: MessageDao,
    stateHolder: ServiceBundle,
    annotationDao: BookmarkDao,
) : ViewModel() {
    /**
     * The queries stay active until five seconds after the last collector leaves, and the last
     * value never expires, so a returning screen sees the old counts at once; before the first
     * emission every count reads zero. Fields other than the counts stay at zero or empty;
     * activeDays is the number of reading_daily rows returned and books is the list size.
     */
    val statsState: StateFlow<DashboardUiState> =
        combine(
            createFlow(
                bookStorage.bookDao.database,
                false,
                arrayOf("reading_daily"),
                QueryFunction(21) as (SQLiteConnection) -> List<ReadingDailyEntity>,
            ),
            bookStorage.observeBooks(),
            createFlow(
                messageDao.database,
                false,
                arrayOf("messages"),
                RowCount("messages"),
            ),
            createFlow(
                stateHolder.database,
                false,
                arrayOf("notes"),
                RowCount("notes"),
            ),
            createFlow(
                annotationDao.database,
                false,
                arrayOf("annotations"),
                QueryFunction(15) as (SQLiteConnection) -> Int,
            ),
        ) { daily, books, messages, notes, annotations ->
            DashboardUiState(
                monthLabel = "",
                hours = 0L,
                mins = 0L,
                books = books.size,
                activeDays = daily.size,
                highlights = annotations,
                notes = notes,
                chats = messages,
                goalProgress = 0,
                daily = emptyMap(),
                heatmap = emptyList(),
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            DashboardUiState(
                monthLabel = "",
                hours = 0L,
                mins = 0L,
                books = 0,
                activeDays = 0,
                highlights = 0,
                notes = 0,
                chats = 0,
                goalProgress = 0,
                daily = emptyMap(),
                heatmap = emptyList(),
            ),
        )

    /**
     * The stats screen's state (StatsScreen): this and last month's reading time, the streaks, the
     * month's reading days and top books, from the same five tables, computed by
     * MonthlyStatsCalculator (which takes this view model as its outer instance); its two counts
     * are notes + annotations (bookmarkNoteCount) and messages (aiChatCount).
     */
    val monthlyState: StateFlow<StatsUiState> =
        combine(
            createFlow(bookStorage.bookDao.database, false, arrayOf("reading_daily"), QueryFunction(21) as (SQLiteConnection) -> List<ReadingDailyEntity>),
            bookStorage.observeBooks(),
            createFlow(messageDao.database, false, arrayOf("messages"), RowCount("messages")),
            createFlow(stateHolder.database, false, arrayOf("notes"), RowCount("notes")),
            createFlow(annotationDao.database, false, arrayOf("annotations"), QueryFunction(15) as (SQLiteConnection) -> Int),
            MonthlyStatsCalculator(this, null) as suspend (List<ReadingDailyEntity>, List<BookEntity>, Int, Int, Int) -> StatsUiState,
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            StatsUiState("", 0L, 0L, 0, 0, 0, 0, 0, 0, emptyMap<Long, Long>(), emptyList<ItemAmount>()),
        )
}
