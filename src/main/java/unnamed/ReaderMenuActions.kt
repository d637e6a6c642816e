package unnamed

import androidx.compose.runtime.MutableState

/**
 * Menu item clicks that act on the item and then close the menu ([menu] is its expanded flag),
 * merged into one class; [kind] picks the action (ReaderComposeLambda's and ListSectionContent's menus):
 * 0 stores NovelAI's sampler, 14 the image provider (the image API page), 8 makes the persona the chat's active one, 15 hands the voice to the selection callback,
 * 28 stores the system engine (null: the "系统默认引擎" item, an empty engine name).
 */
class TripleActionLambda(
    @JvmField val owner: Any?,
    @JvmField val item: Any?,
    @JvmField val menu: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (owner as ImageGenViewModel).dispatch(WorkDatabaseTask(item as String, 12) as (ImageProviderSettings) -> ImageProviderSettings)
            8 -> (owner as ChatViewModel).selectPersona(item as Persona)
            14 -> (owner as ImageGenViewModel).dispatch { ImageSettingsCopy.copy(it, item as ImageProvider, null, null, null, null, null, 0, 0f, 254) }
            15 -> (owner as (Any?) -> Any?).invoke(item)
            28 -> (owner as TtsSettingsViewModel).setEngineName((item as TtsEngineInfo?)?.packageName ?: "")
            else -> throw IllegalStateException("TripleActionLambda kind $kind")
        }
        menu.value = false
    }
}

/** A menu item's click (ReaderComposeLambda case 4): closes the menu, then runs the item's action. */
class MenuActionLambda(
    @JvmField val onDismiss: () -> Unit,
    @JvmField val action: () -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        action()
    }
}

/**
 * A menu item's click (ReaderComposeLambda case 14): clears the menu's expanded flag [state], then
 * runs the item's action.
 */
class MenuStateAction(
    @JvmField val action: () -> Unit,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        action()
    }
}
