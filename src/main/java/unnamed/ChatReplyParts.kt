package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The chat's reply parts, beside ChatScreen: a message (a tap shows its actions; "已编辑" under an
 * edited one, as ContentRenderer2 kind 2), regenerate under the last reply, the suggested replies
 * (chips as ReaderComposeLambda case 6, a tap sends; the close button of case 9's header row).
 */

@Composable
fun ChatMessageText(message: MessageEntity, onTap: (MessageEntity) -> Unit) {
    Column(Modifier.clickable { onTap(message) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The attachments' labels as QueryFunction case 7 writes them ("[图片]", "[文件：name]").
        Attachment.parseList(message.attachmentsJson).takeIf { it.isNotEmpty() }?.let { list ->
            Text(list.joinToString(" ") { QueryFunction(7).invoke(it) as String }, style = MaterialTheme.typography.labelSmall)
        }
        Text(message.content)
        if (message.editedAt != null) Text("已编辑", style = MaterialTheme.typography.bodySmall)
    }
}

/** Regenerate (when the last message is a reply and none streams), then the suggested replies. */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun ReplyActions(viewModel: ChatViewModel, state: ChatUiState, onPick: (String) -> Unit) {
    if (!state.isStreaming && state.messages.lastOrNull()?.role == "assistant" && state.messages.any { it.role == "user" }) {
        IconButton(onClick = viewModel::regenerate) { Icon(Icons.Outlined.Refresh, contentDescription = "重新生成") }
    }
    if (state.suggestions.isNotEmpty()) {
        Row {
            FlowRow(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                for (text in state.suggestions) {
                    SuggestionChip(onClick = { onPick(text.toString()) }, label = { Text(text.toString()) }, Modifier.padding(4.dp))
                }
            }
            IconButton(onClick = { viewModel.dismissSuggestions("") }) { Icon(Icons.Outlined.Close, contentDescription = "关闭") }
        }
    }
}
