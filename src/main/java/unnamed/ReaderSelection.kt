package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import kotlinx.coroutines.launch

/*
 * The reader's selection and what is done with it: a long press selects the line under it (hit-tested
 * as ComposeLambda case 11 does, through PageTapArea.toLocal and the page's runs); while a selection
 * is active, SelectionBar offers its actions. Annotations (J12): "添加段落批注" opens the note editor
 * ("你的批注", "保存"), saved by ActionFunction case 22 through LibraryState and AnnotationCreator; a
 * marker in the margin (AnnotationMarkers, tapped through case 11) opens its comment area, where the
 * reader replies ("参与这段讨论…", "发送": DispatchingFunction case 27) and deletes ("删除批注").
 * Asking the AI (J13): "就这段文字提问…" starts a ReaderAiRequest on RequestViewModel
 * (ImageGenerationContinuation case 12); the question goes through ReaderFunctionAdapter case 16 and
 * the streamed reply through MultiStepContinuation; an error offers "重试".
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
            OutlinedTextField(text, { draft.value = it }, Modifier.fillMaxWidth(), label = { Text("你的批注") })
            Row {
                TextButton({ onSave(draft.value.orEmpty()) }) { Text("保存") }
                TextButton({ draft.value = null }) { Text("关闭") }
            }
        }
    }
}

/**
 * The comment area of one marker: the annotations on its passages (live, so replies and deletions
 * show), each with "删除批注"; "这段批注已删除。" once none is left; a reply field.
 */
@Composable
fun AnnotationComments(viewModel: ReaderViewModel, hits: List<AnnotationEntity>, onClose: () -> Unit, modifier: Modifier) {
    val all by viewModel.annotations.collectAsState()
    val passages = hits.map { Triple(it.chapterIndex, it.startCharOffset, it.endCharOffset) }.toSet()
    val shown = all.filter { Triple(it.chapterIndex, it.startCharOffset, it.endCharOffset) in passages }
    val reply = remember { mutableStateOf("") }
    Column(modifier.padding(horizontal = 16.dp)) {
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            if (shown.isEmpty()) item { Text("这段批注已删除。", Modifier.padding(12.dp)) }
            items(shown, key = { it.id }) { annotation ->
                Column(Modifier.padding(vertical = 6.dp)) {
                    Text(annotation.selectedText, style = MaterialTheme.typography.labelSmall)
                    Text(annotation.note)
                    TextButton({ viewModel.deleteAnnotation(annotation.id) }) { Text("删除批注") }
                }
            }
        }
        OutlinedTextField(reply.value, { reply.value = it }, Modifier.fillMaxWidth(), placeholder = { Text("参与这段讨论…") })
        Row {
            TextButton({
                DispatchingFunction(27, shown, viewModel).invoke(reply.value)
                reply.value = ""
            }) { Text("发送") }
            TextButton(onClose) { Text("返回阅读") }
        }
    }
}

/** Starts [request] on [ask] (ImageGenerationContinuation case 12: a new request opens its conversation). */
@Suppress("UNCHECKED_CAST")
fun startAsk(ask: RequestViewModel, request: ReaderAiRequest) {
    ask.viewModelScope.launch(block = ImageGenerationContinuation(ask, request, null, 12) as suspend CoroutineScope.() -> Unit)
}

/**
 * The answer panel of a passage question ([request], started once on the screen's RequestViewModel): the conversation's messages (a question shown by its text
 * after the "【问题】"/"【选段】" markers, as ToolCallRenderer case 17 does), the replies and the
 * streamed text (AbstractEncoder.HtmlText in the reader's [palette]: markup read as plain text), the
 * tool status, the error with "重试", and the question field.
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
    Column(modifier.padding(horizontal = 16.dp)) {
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            state.request?.let { request -> item { Text(request.selection, style = MaterialTheme.typography.labelSmall) } }
            items(state.messages.filterIsInstance<MessageEntity>().filter { (it.role == "user" || it.role == "assistant") && it.content.isNotBlank() }) { message ->
                if (message.role == "user") {
                    Text(message.content.substringAfter("【问题】\n").substringAfter("【选段】\n").trim(), Modifier.padding(vertical = 6.dp))
                } else {
                    AbstractEncoder.HtmlText(message.content, palette, Modifier.padding(vertical = 6.dp), currentComposer, 0, 0)
                }
            }
            state.streamingText?.takeIf { it.isNotEmpty() }?.let { item { AbstractEncoder.HtmlText(it, palette, Modifier.padding(vertical = 6.dp), currentComposer, 0, 0) } }
            state.toolStatus?.let { item { Text(it) } }
            state.error?.let { error ->
                item {
                    Text(error, color = MaterialTheme.colorScheme.error)
                    TextButton({ state.conversationId?.let(ask::refresh) }) { Text("重试") }
                }
            }
        }
        OutlinedTextField(
            question.value, { question.value = it }, Modifier.fillMaxWidth(),
            placeholder = { Text(if (state.messages.isEmpty()) "就这段文字提问…" else "继续追问…") },
        )
        Row {
            TextButton({
                send.invoke(question.value)
                question.value = ""
            }) { Text("发送") }
            TextButton(onClose) { Text("返回阅读") }
        }
    }
}
