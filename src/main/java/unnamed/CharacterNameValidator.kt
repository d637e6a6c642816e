/*
 * A coroutine body for PersonaEditorViewModel whose integer variant picks one of three actions.
 * Variant 0 loads the persona named by personaId into the editor state. Variant 1 sends an
 * empty-name error, and any other variant sends an empty-description error, both through the view
 * model's uiEvent channel. None of the three uses the CoroutineScope it is handed.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class CharacterNameValidator(
    val viewModel: PersonaEditorViewModel,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /** The launch form Java callers use: (view model, null completion, variant). */
    constructor(
        viewModel: PersonaEditorViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        variant: Int,
    ) : this(viewModel, variant)

    /**
     * The dispatch is fixed at construction, so each instance always runs the same action.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> load(scope)
            1 -> validate(scope)
            else -> validateDescription(scope)
        }
    }
}

suspend fun CharacterNameValidator.validate(scope: CoroutineScope) {
    // Sends the error without checking the name itself. The caller decides when this variant runs.
    val dbInsert = viewModel.uiEvent
    dbInsert.send(UiEvent.Error("角色名称不能为空"))
}


suspend fun CharacterNameValidator.validateDescription(scope: CoroutineScope) {
    val dbInsert = viewModel.uiEvent
    dbInsert.send(UiEvent.Error("人设描述不能为空"))
}

/**
 * 读取已有人设（id 为 0 表示新建）并填入表单状态。
 */
suspend fun CharacterNameValidator.load(scope: CoroutineScope) {
    val id = viewModel.personaId
    // An id of 0 skips the database entirely, so existing is null and the form is reset. Otherwise
    // the persona is read in a read-only, non-transactional Room call.
    val existing = if (id == 0L) null else performSuspending(
        viewModel.personaSource.dao.database,
        true,
        false,
        PersonaQuery(3, id),
    )

    // Set from the loaded avatar path, or null when there is no stored persona.
    viewModel.originalName = existing?.avatarPath
    viewModel.state.update { current ->
        if (existing != null) {
            PersonaEditorState.copyState(
                current,
                existing.name,
                existing.subtitle,
                existing.personality,
                existing.speakingStyle,
                existing.greeting,
                PersonaMapper.exampleDialogue(existing),
                PersonaMapper.tagText(existing),
                existing.worldBookEnabled,
                existing.isRoleplay,
                (PersonaMapper.traitList(existing)).toSet(),
                existing.avatarPath,
                existing.flag,
                existing.chatModelId,
                1,
            )
        } else {
            // For a new persona, or an id that finds no row, the text fields and avatar are
            // cleared and both flags are set to false.
            PersonaEditorState.copyState(current, null, null, null, null, null, null, null, false, false, null, null, false, null, 16383)
        }
    }
}
