package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

/*
 * The pieces ChatContentLambda's cases construct that exist nowhere else in the tree. The chat runs
 * cases 0, 2 and 6 (its conversation dialogs, ChatScreen) and 5 (a message's attachment card,
 * ContentRenderer2 kind 2), the provider page 3, 7 and 8, the read-aloud page the default case. What
 * each piece does is known only from its case: where the case shows nothing more, the piece is the
 * smallest with that shape, and its comment says what is known.
 */

/** Provider labels in the provider list's summary (case 7); no label texts survive, so the constants' names. */
object ProviderLabels {
    @JvmStatic
    fun typeLabel(adapter: ApiAdapter): String = adapter.name

    @JvmStatic
    fun dialectLabel(format: ModelName): String = format.name
}

/** Merged label functions; case 26 (the provider summary's model kinds, case 7): a model type's display name. */
class LabelLambda(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseId) {
        26 -> ModelLabels.toDisplayName(value as AiModelType)
        else -> throw IllegalArgumentException("No label function for case $caseId")
    }
}

/**
 * The delete-conversation dialog's confirm (case 0, kind 10): deletes the conversation [state] holds
 * (ChatViewModel.deleteSession) and closes the dialog (the state back to null).
 */
class ViewModelActionLambda(
    @Suppress("UNUSED_PARAMETER") caseId: Int,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val state: MutableState<ConversationEntity?>,
) : () -> Unit {
    override fun invoke() {
        state.value?.let { viewModel.deleteSession(it.id) }
        state.value = null
    }
}

/** A text dialog's confirm (case 6, kind 1): hands the entered text to [onValue]. */
class InputActionLambda(
    private val onValue: (Any?) -> Any?,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        onValue(state.value)
    }
}

/**
 * The read-aloud page's API key 保存 (ChatContentLambda's default case, the key field's trailing
 * button, kind 1, enabled for a non-blank key): stores the typed key and empties the field.
 */
class SettingsActionLambda(
    @JvmField val viewModel: TtsSettingsViewModel,
    @JvmField val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveApiKey(state.value as String)
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<String>).value = ""
    }
}

/**
 * The conversations dialog's list (case 2, kind 22, a LazyColumn up to 420 dp high): a row for each
 * of [controller]'s conversations; opening one closes the dialog ([state], its shown flag).
 */
class DialogItemsLambda(
    @Suppress("UNUSED_PARAMETER") caseId: Int,
    @JvmField val controller: DialogController,
    @JvmField val state: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(controller.state.value.conversations) { ConversationRow(controller, it, state) }
    }
}

/**
 * What case 2's dialog lists and does: the book's conversations ([state]'s), the chat's [viewModel]
 * that opens one, and the conversation being renamed or deleted (the two dialogs' states).
 */
class DialogController(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val state: State<ChatUiState>,
    @JvmField val renaming: MutableState<ConversationEntity?>,
    @JvmField val deleting: MutableState<ConversationEntity?>,
)

/** The delete dialog's confirm label (case 0): "删除", the tree's text for a delete confirm. */
object CoroutineBuilders {
    @JvmField
    val iconContent: @Composable RowScope.() -> Unit = { Text("\u5220\u9664") }
}

/** The text dialog's confirm label (case 6): "保存", the tree's text for a form's confirm button. */
object MutableStateOwner {
    @JvmField
    val iconContent: @Composable RowScope.() -> Unit = { Text("\u4fdd\u5b58") }
}

/** The read-aloud page's key button label (default case): "保存", the tree's text for a form's confirm button. */
object SettingsIcons {
    @JvmField
    val iconContent: @Composable RowScope.() -> Unit = { Text("\u4fdd\u5b58") }
}

/** Draws a Drawable (case 10 restarts [e] with it). */
class DrawableHost {
    @Composable
    fun e(drawable: Drawable) {
        Image(drawable.toBitmap().asImageBitmap(), contentDescription = null)
    }
}

/** Obfuscated type (first commit: m24) handed to [UnresolvedContent.e] by case 9 and to a dialog by ComposeLambda; no member of it is read. */
class m24

/** Obfuscated type (first commit: km5) handed to [UnresolvedContent.e] by case 9; no member of it is read. */
class km5

/** The composable case 9 restarts (first commit: h10.e, in an obfuscated grab-bag); its body did not survive. */
object UnresolvedContent {
    @Composable
    @JvmStatic
    fun e(@Suppress("UNUSED_PARAMETER") content: m24, @Suppress("UNUSED_PARAMETER") state: km5) {}
}
