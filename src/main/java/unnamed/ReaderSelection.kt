package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimetec.reader.ReaderApplication
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

/*
 * The reader's selection and what is done with it: a long press selects the line under it (hit-tested
 * as ComposeLambda case 11 does, through PageTapArea.toLocal and the page's runs); while a selection
 * is active, SelectionBar offers its actions. Annotations: "添加段落批注" (StringLabelComposable
 * case 22) opens the note editor ("你的批注", case 23; "保存"), saved by ActionFunction case 22 through
 * LibraryState and AnnotationCreator; a marker in the margin (AnnotationMarkers, tapped through case
 * 11) opens its comment area, StateDispatcher's default case, where the reader replies ("参与这段讨论…",
 * case 24; "发表", ContentRenderer case 13: DispatchingFunction case 27) and deletes ("删除批注").
 * Asking the AI: "就这段文字提问…" (ActionFunction case 20) starts a ReaderAiRequest on
 * RequestViewModel (ImageGenerationContinuation case 12); its conversation is StateDispatcher case 11,
 * the question goes through ReaderFunctionAdapter case 16 and the streamed reply through
 * MultiStepContinuation; an error offers "重试" (CommentActionComposable case 0). Both panels go back
 * to the page with 返回阅读 (StringLabelComposable case 16).
 */

/** The line with text under [position] (the page area's coordinates) on the current page. */
fun PageTapArea.lineAt(position: Offset): Pair<LoadedPage, TextRun>? {
    val page = controller.currentItemUi as? LoadedPage ?: return null
    val local = toLocal(position.packedValue) ?: return null
    val run = page.page.runs.firstOrNull { local.y >= it.start && local.y < it.end } ?: return null
    return if (run.length > 0 && !run.whitespace) page to run else null
}

/**
 * The actions on the active selection, shown below the page while there is one. Each action is one
 * button in [actions] (a `TextButton(...) { Text(...) }` line); "关闭" drops the selection.
 */
@Composable
fun SelectionBar(selection: ChapterState, onClose: () -> Unit, actions: @Composable RowScope.(ChapterState) -> Unit) {
    Surface(tonalElevation = 3.dp) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            Text(selection.headText, Modifier.padding(8.dp), maxLines = 2)
            Row {
                actions(selection)
                TextButton(onClose) { Text("关闭") }
            }
        }
    }
}

/** The note editor of an annotation: [draft] holds its text while open; saving is [onSave]'s. */
@Composable
fun AnnotationEditor(draft: MutableState<String?>, onSave: (String) -> Unit) {
    val text = draft.value ?: return
    Surface(tonalElevation = 3.dp) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            OutlinedTextField(text, { draft.value = it }, Modifier.fillMaxWidth(), label = { (StringLabelComposable(23) as @Composable () -> Unit)() })
            Row {
                TextButton({ onSave(draft.value.orEmpty()) }) { Text("保存") }
                TextButton({ draft.value = null }) { Text("关闭") }
            }
        }
    }
}

/**
 * The comment area of one marker: the annotations on its passages (live, so replies and deletions
 * show; [hits] are the marker's own), each an AnnotationRow; "这段批注已删除。" once none is left; a
 * reply field.
 */
@Composable
fun AnnotationComments(viewModel: ReaderViewModel, hits: List<AnnotationEntity>, palette: ArcSpec, onClose: () -> Unit, modifier: Modifier) {
    val all by viewModel.annotations.collectAsState()
    val passages = hits.map { Triple(it.chapterIndex, it.startCharOffset, it.endCharOffset) }.toSet()
    val shown = all.filter { Triple(it.chapterIndex, it.startCharOffset, it.endCharOffset) in passages }
    val reply = remember { mutableStateOf("") }
    Column(modifier.padding(horizontal = 16.dp)) {
        IconButton(onClose) { (StringLabelComposable(16) as @Composable () -> Unit)() }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), content = StateDispatcher(shown, palette, hits, { annotation: Any? ->
            viewModel.deleteAnnotation((annotation as AnnotationEntity).id)
        }) as LazyListScope.() -> Unit)
        OutlinedTextField(reply.value, { reply.value = it }, Modifier.fillMaxWidth(), placeholder = { (StringLabelComposable(24) as @Composable () -> Unit)() })
        TextButton({
            DispatchingFunction(27, shown, viewModel).invoke(reply.value)
            reply.value = ""
        }, content = ContentRenderer(13) as @Composable RowScope.() -> Unit)
    }
}

/** An annotation of the comment area (ListItemLambda kind 3): the passage, the note and "删除批注" (BookScreenLambda case 20's icon: [onDelete]). */
@Composable
fun AnnotationRow(annotation: AnnotationEntity, onDelete: (Any?) -> Any?) {
    Column(Modifier.padding(vertical = 6.dp)) {
        Text(annotation.selectedText, style = MaterialTheme.typography.labelSmall)
        Text(annotation.note)
        IconButton({ onDelete(annotation) }) { (BookScreenLambda(20) as @Composable () -> Unit)() }
    }
}

/** Starts [request] on [ask] (ImageGenerationContinuation case 12: a new request opens its conversation). */
@Suppress("UNCHECKED_CAST")
fun startAsk(ask: RequestViewModel, request: ReaderAiRequest) {
    ask.viewModelScope.launch(block = ImageGenerationContinuation(ask, request, null, 12) as suspend CoroutineScope.() -> Unit)
}

/**
 * The answer panel of a passage question ([request], started once on the screen's RequestViewModel):
 * the passage, the conversation (StateDispatcher case 11: AskMessage rows, the streamed text, the tool
 * steps or status, the error with "重试"), and the question field (ChatContentLambda case 4's
 * placeholder) with "发送" (StringLabelComposable case 15).
 */
@Composable
fun AskPanel(request: ReaderAiRequest, palette: ArcSpec, onClose: () -> Unit, modifier: Modifier) {
    // Made when first asked: its chat services need the key store.
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val ask: RequestViewModel = viewModel(factory = ViewModelFactory(component))
    LaunchedEffect(request) { startAsk(ask, request) }
    val state by ask.flow.collectAsState()
    val question = remember { mutableStateOf("") }
    val send = remember(ask) { ReaderFunctionAdapter(1, ask, RequestViewModel::class.java, "sendMessage", "sendMessage(Ljava/lang/String;)V", 0, 16) }
    val retry = remember(ask) { ValueSupplier { ask.flow.value.conversationId?.let(ask::refresh) } }
    Column(modifier.padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClose) { (StringLabelComposable(16) as @Composable () -> Unit)() }
            state.request?.let { Text(it.selection, style = MaterialTheme.typography.labelSmall) }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), content = StateDispatcher(state, palette, null, retry, 11) as LazyListScope.() -> Unit)
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(question.value, { question.value = it }, Modifier.weight(1f), placeholder = { (ChatContentLambda(4, state, palette) as @Composable () -> Unit)() })
            IconButton({
                send.invoke(question.value)
                question.value = ""
            }) { (StringLabelComposable(15) as @Composable () -> Unit)() }
        }
    }
}

/**
 * A message of the ask panel (MessageBlock): a question by its own text after the "【问题】"/"【选段】"
 * markers (ToolCallRenderer case 17), a reply as AbstractEncoder.HtmlText in the reader's [palette]
 * (markup read as plain text); tool messages and empty ones show nothing.
 */
@Composable
fun AskMessage(message: MessageEntity, palette: ArcSpec) {
    if (message.content.isBlank()) return
    when (message.role) {
        "user" -> (ToolCallRenderer(message.content, 17) as @Composable () -> Unit)()
        "assistant" -> AbstractEncoder.HtmlText(message.content, palette, Modifier.padding(vertical = 6.dp), currentComposer, 0, 0)
    }
}

/** The ask panel's error (ErrorBlock) in the accent colour, and "重试" ([retry]). */
@Composable
fun AskError(error: String, palette: ArcSpec, retry: ValueSupplier) {
    Column(Modifier.padding(vertical = 6.dp)) {
        Text(error, color = Color(palette.accent.toULong()))
        TextButton({ retry.invoke() }, content = CommentActionComposable(palette, 0) as @Composable RowScope.() -> Unit)
    }
}
