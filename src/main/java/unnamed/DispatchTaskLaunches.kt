package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DispatchTask kinds 1 and 2: the notes' export (variant 0) and share (variant 1) of
 * [NoteExportAction], as the coroutine launched in the book view model's scope.
 */
class NoteExportLaunch(
    private val viewModel: BookViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        NoteExportAction(viewModel, variant)()
    }
}

/**
 * DispatchTask kind 15 (save) when a field is missing: the persona editor's empty-name (variant 1)
 * or empty-description (variant 2) message of [CharacterNameValidator], launched in its scope.
 */
class PersonaCheckLaunch(
    private val viewModel: PersonaEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        CharacterNameValidator(viewModel, variant)(p1)
    }
}
