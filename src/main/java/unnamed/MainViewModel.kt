package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The app-level view model: its one-off messages ([messages], read by the main screen as [events]),
 * which ChapterCoroutine.collectMainEvents shows through the screen's snackbar host.
 */
class MainViewModel : ViewModel() {
    @JvmField val messages = MutableSharedFlow<MainEvent>()

    val events: SharedFlow<MainEvent> get() = messages
}

/** A message for the main screen to show. */
data class MainEvent(val message: String)

/**
 * Collects [MainViewModel.events]: each event's message is shown through [messageHost] in a
 * coroutine of [scope], so a message still on screen does not hold back the next event.
 * [context] is passed by the caller; the events carry their text, so it is not read.
 */
class MainEventCollector(
    private val messageHost: SnackbarHostState,
    private val scope: CoroutineScope,
    @Suppress("unused") private val context: Context,
) : FlowCollector<MainEvent> {
    override suspend fun emit(value: MainEvent) {
        scope.launch { messageHost.showSnackbar(value.message) }
    }
}
