package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The chat's reply actions, beside ChatScreen: a message (a tap on the user's own opens it for
 * editing; "已编辑" under an edited one, as ContentRenderer2 kind 2), regenerate under the last
 * reply, the suggested replies (chips as ReaderComposeLambda case 6, a tap sends; the close button of
 * case 9's header row) and the stop button shown beside 发送 while a reply streams
 * (StringLabelComposable case 14's "停止生成").
 */

@Composable
fun ChatMessageText(message: MessageEntity, onEdit: (MessageEntity) -> Unit) {
    val modifier = if (message.role == "user") Modifier.clickable { onEdit(message) } else Modifier
    Column(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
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

/** 停止生成: DispatchTask kind 7 cancels the reply and keeps what was streamed (PartialReplyTask). */
@Composable
fun StopButton(viewModel: ChatViewModel) {
    IconButton(onClick = { DispatchTask(0, viewModel, ChatViewModel::class.java, "stopGeneration", "stopGeneration()V", 0, 7).value }) {
        Icon(Icons.Outlined.Stop, contentDescription = "停止生成")
    }
}

/** The files picked for the next message, each with 移除附件 (ActionIconLambda case 1). */
@Composable
fun PendingAttachments(pending: SnapshotStateList<PendingAttachment>) {
    for (attachment in pending.toList()) {
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(attachment.name ?: "附件", Modifier.weight(1f))
            IconButton(onClick = { pending.remove(attachment) }) { Icon(Icons.Outlined.Close, contentDescription = "移除附件") }
        }
    }
}

/** 更多输入 (ActionIconLambda case 0's attach icon): picks a file (an image or a text) for the next message. */
@Composable
fun AttachButton(pending: SnapshotStateList<PendingAttachment>) {
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) pending += PendingAttachment.of(context, uri)
    }
    IconButton(onClick = { picker.launch("*/*") }) { Icon(Icons.Outlined.AttachFile, contentDescription = "更多输入") }
}
