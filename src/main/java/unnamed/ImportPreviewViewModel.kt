package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The import/{sessionId} preview's view model: the TXT import session [sessionId] (the route's
 * argument) as [uiState] (its split from the session store, the title (first the session's
 * suggested one), author and custom regex as typed, the waiting state and the error shown). DispatchTask kinds 13 and 14 (apply the custom
 * regex, start the import on [workManager]) and SwitchDispatcher kinds 9 to 12 act on it.
 */
internal class ImportPreviewViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val library: LibraryIndex,
    @JvmField val workManager: WorkManager,
) : ViewModel() {
    @JvmField val sessions: TxtImportSessionStore = library.sessions

    @JvmField val sessionId: String = savedStateHandle.get<String>("sessionId").orEmpty()

    @JvmField val uiState: MutableStateFlow<ImportPreviewUiState> = MutableStateFlow(
        sessions.getSession(sessionId).let { session ->
            ImportPreviewUiState(
                session?.snapshot(), session?.suggestedTitle.orEmpty(), "", "", false, null, null,
                if (session == null) "导入会话已失效" else null,
            )
        }
    )
}
