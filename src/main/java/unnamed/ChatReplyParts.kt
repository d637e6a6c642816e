package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The chat's reply actions, beside ChatScreen: regenerate under the last reply, beside it the
 * suggestions' header row (ReaderComposeLambda case 9, whose close button is 收起建议), then a chip for
 * each (case 6; a tap sends it with the input's reply style, ActionFunction case 5, which sets
 * [picked] so that the chips go until new ones come).
 */

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ReplyActions(viewModel: ChatViewModel, state: ChatUiState, palette: ArcSpec, style: String, picked: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (!state.isStreaming && state.messages.lastOrNull()?.role == "assistant" && state.messages.any { it.role == "user" }) {
            IconButton(onClick = viewModel::regenerate) { Icon(Icons.Outlined.Refresh, contentDescription = "重新生成") }
        }
        // The header's title is in no file: the row shows its close button alone.
        if (state.suggestions.isNotEmpty()) remember(viewModel) { ReaderComposeLambda("", viewModel, "", 9) }.invoke(this, currentComposer, 0)
    }
    if (state.suggestions.isEmpty()) return
    val onPick = remember(viewModel, style) { ActionFunction(viewModel, style, picked, 5) as (String) -> Unit }
    FlowRow(Modifier.padding(horizontal = 8.dp)) {
        for (text in state.suggestions) {
            AnimatedVisibility(!picked.value, Modifier.padding(4.dp),
                content = remember(palette, onPick, text) { ReaderComposeLambda(palette, onPick, text, 6) } as @Composable AnimatedVisibilityScope.() -> Unit)
        }
    }
}
