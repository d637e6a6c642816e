package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The parts of the chat input bar that ComposeDispatcher lays out and whose first-commit bodies are
 * not in the tree: an attachment chip (ChipContent), the 更多输入 menu's option lists (MenuContent)
 * and the input with its buttons (InputContent).
 */
object ChatInputParts {
    /** A picked file: its name, and 移除附件 (ActionIconLambda case 1), which drops it from [chips]. */
    @JvmStatic
    @Composable
    fun chip(chip: PendingAttachment, palette: ArcSpec, index: Int, chips: MutableState<List<PendingAttachment>>) {
        Row(Modifier.padding(start = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(chip.name ?: "附件", color = Color(palette.content.toULong()), style = MaterialTheme.typography.labelMedium)
            @Suppress("UNCHECKED_CAST")
            IconButton({ chips.value = chips.value.filterIndexed { i, _ -> i != index } }, Modifier.size(28.dp), content = ActionIconLambda(palette, 1) as @Composable () -> Unit)
        }
    }

    /**
     * The 更多输入 menu: the reply styles (a tap picks one and closes the menu, DispatchTask2 case 0)
     * and the tags (a tap switches one on or off); the picked ones are checked. Last, 生成剧情梗概
     * (ComposableScreenContent 9 and 10) asks the chat's persona for the plot summary.
     */
    @JvmStatic
    @Composable
    fun menu(styles: OptionList, tags: OptionList, style: MutableState<String>, picked: MutableState<Set<String>>, expanded: MutableState<Boolean>, viewModel: ChatViewModel) {
        Text(styles.title, Modifier.padding(horizontal = 12.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
        for ((key, label) in styles.options.map { it as Pair<*, *> }) {
            DropdownMenuItem({ Text(label as String) }, { DispatchTask2(key, expanded, style, 0).value }, trailingIcon = checked(style.value == key))
        }
        HorizontalDivider()
        Text(tags.title, Modifier.padding(horizontal = 12.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
        for ((key, label) in tags.options.map { it as Pair<*, *> }) {
            val on = key in picked.value
            DropdownMenuItem({ Text(label as String) }, { picked.value = if (on) picked.value - key as String else picked.value + key as String }, trailingIcon = checked(on))
        }
        HorizontalDivider()
        @Suppress("UNCHECKED_CAST")
        DropdownMenuItem(ComposableScreenContent(9) as @Composable () -> Unit, { expanded.value = false; viewModel.summarizePlot() },
            leadingIcon = ComposableScreenContent(10) as @Composable () -> Unit)
    }

    private fun checked(on: Boolean): (@Composable () -> Unit)? = if (on) { { Icon(Icons.Outlined.Check, null) } } else null

    /**
     * The input (InputContent): the text field, 添加附件 (its menu: an image or a text file for the
     * next message, to [chips]),
     * and 发送 or, while a reply streams, 停止 (ActionIconLambda case 2; DispatchTask kind 7 keeps
     * what was streamed). 发送 sends the text with the picked [style] and [tags]
     * (ChatViewModel.sendMessage, or sendAttachments with the chips, of the book [bookId] when no
     * conversation is open); the input and the chips are cleared once it is sent (not blank, no
     * reply streaming, a persona active).
     */
    @JvmStatic
    @Composable
    fun input(
        viewModel: ChatViewModel,
        palette: ArcSpec,
        input: MutableState<String>,
        style: MutableState<String>,
        tags: MutableState<Set<String>>,
        bookId: String,
        chips: MutableState<List<PendingAttachment>>,
    ) {
        val screen by viewModel.companionScreenState.collectAsState()
        val context = LocalContext.current
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) chips.value = chips.value + PendingAttachment.of(context, uri)
        }
        val attach = remember { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicTextField(
                input.value, { input.value = it }, Modifier.weight(1f).padding(start = 14.dp),
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = Color(palette.content.toULong())),
                cursorBrush = SolidColor(Color(palette.accent.toULong())),
            )
            Box {
                IconButton({ attach.value = true }) { Icon(Icons.Outlined.Add, "添加附件", tint = Color(palette.secondaryContent.toULong())) }
                // ReaderComposeLambda case 14: 图片 or 文本文件, each picked from the files.
                DropdownMenu(attach.value, { attach.value = false }) {
                    remember(picker) { ReaderComposeLambda({ picker.launch("image/*") }, { picker.launch("text/*") }, attach, 14) }.invoke(this, currentComposer, 0)
                }
            }
            if (screen.isStreaming) {
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    { DispatchTask(0, viewModel, ChatViewModel::class.java, "stopGeneration", "stopGeneration()V", 0, 7).value },
                    content = ActionIconLambda(palette, 2) as @Composable () -> Unit,
                )
            }
            IconButton({
                if ((input.value.isNotBlank() || chips.value.isNotEmpty()) && !screen.isStreaming && screen.activePersona != null) {
                    if (chips.value.isEmpty()) {
                        viewModel.sendMessage(input.value, style.value, tags.value, emptyList())
                    } else {
                        viewModel.sendAttachments(bookId.toLongOrNull() ?: 0L, input.value, chips.value, style.value, tags.value)
                    }
                    chips.value = emptyList()
                    input.value = ""
                }
            }) { Icon(Icons.AutoMirrored.Outlined.Send, "发送", tint = Color(palette.accent.toULong())) }
        }
    }
}
