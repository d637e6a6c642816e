package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The persona editor's state: the form ([state], edited field by field by SwitchDispatcher and
 * DispatchTask), the persona being edited ([personaId], 0 for a new one) and the one-off UI events
 * ([uiEvent]: saved, or an error message). Saving (ChapterCoroutine.savePersona) writes the form
 * through [personaSource].
 */
class PersonaEditorViewModel(
    @JvmField val personaId: Long,
    @JvmField val personaSource: PersonaRepository,
) : ViewModel() {

    @JvmField val state = MutableStateFlow(
        PersonaEditorState(
            personaId, "", "", "", "", "", emptyList<Any?>(), emptyList<Any?>(),
            false, false, emptySet<Any?>(), null, false, null, false,
        )
    )

    /** The stored persona's name when it was loaded, then the avatar path last saved. */
    @JvmField var originalName: String? = null

    @JvmField val uiEvent = Channel<UiEvent>(Channel.BUFFERED)
}

/** One-off events of the persona editor. */
sealed interface UiEvent {
    /** The persona was saved. */
    data object Saved : UiEvent

    /** A message to show: a failed check or a failed save. */
    data class Error(val message: String) : UiEvent
}
