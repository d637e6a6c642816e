package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import androidx.lifecycle.ViewModel
/**
 * Only the counts come from data. The label, time, goal, daily and heatmap fields keep fixed empty
 * values.
 */
class DashboardViewModel(
    bookStorage: BookStorage,
    messageDao: MessageDao,
    stateHolder: NoteDao,
    annotationDao: BookmarkDao,
) : ViewModel() {
    /**
     * Rebuilds when reading_daily, messages, notes or annotations change, or when the book list
     * emits. combine waits until all five flows have emitted, so the zero-count initial state
     * shows until then. Upstream stops 5 s after the last collector leaves.
     */
    val statsState: StateFlow<StatsUiState> =
        combine(
            createFlow(
                bookStorage.readingDao.database,
                false,
                arrayOf("reading_daily"),
                QueryFunction(21),
            ),
            bookStorage.observeBooks(),
            createFlow(
                messageDao.database,
                false,
                arrayOf("messages"),
                iz(11),
            ),
            createFlow(
                stateHolder.database,
                false,
                arrayOf("notes"),
                ld3(28),
            ),
            createFlow(
                annotationDao.database,
                false,
                arrayOf("annotations"),
                QueryFunction(15),
            ),
        ) { daily, books, messages, notes, annotations ->
            StatsUiState(
                monthLabel = "",
                hours = 0L,
                mins = 0L,
                books = books.size,
                activeDays = daily.size,
                highlights = annotations.size,
                notes = notes.size,
                chats = messages.size,
                goalProgress = 0,
                daily = ve1.j,
                heatmap = emptyList(),
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            StatsUiState(
                monthLabel = "",
                hours = 0L,
                mins = 0L,
                books = 0,
                activeDays = 0,
                highlights = 0,
                notes = 0,
                chats = 0,
                goalProgress = 0,
                daily = ve1.j,
                heatmap = emptyList(),
            ),
        )
}
