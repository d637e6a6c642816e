package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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

    init {
        // Fills the form from the stored persona (CharacterNameValidator variant 0).
        viewModelScope.launch { CharacterNameValidator(this@PersonaEditorViewModel, 0).invoke(this) }
    }

    /**
     * The editor's save (the top bar's check, DispatchTask case 15 "save()V"): the name is checked
     * before the description (the personality field, "人设描述"); saving starts only when both are set.
     */
    fun save() {
        val form = state.value
        when {
            form.name.isBlank() -> viewModelScope.launch { CharacterNameValidator(this@PersonaEditorViewModel, 1).invoke(this) }
            form.personality.isBlank() -> viewModelScope.launch { CharacterNameValidator(this@PersonaEditorViewModel, 2).invoke(this) }
            else -> viewModelScope.launch { ChapterCoroutine(this@PersonaEditorViewModel, form, null, 11).invoke(this) }
        }
    }
}

/** One-off events of the persona editor. */
sealed interface UiEvent {
    /** The persona was saved. */
    data object Saved : UiEvent

    /** A message to show: a failed check or a failed save. */
    data class Error(val message: String) : UiEvent
}
