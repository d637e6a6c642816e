package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.datastore.ReaderTheme
import kotlinx.coroutines.launch

/*
 * The companion chat over ChatViewModel, on the reader's palette. The first commit's parts run it:
 * the icon buttons are ActionIconLambda's (返回, 新会话, 会话历史, 清空; 回到底部 and 定位 over the
 * messages), the index banner ReaderComposeLambda case 5's, the input bar ComposeDispatcher's (the
 * attachment chips, 更多输入 with the reply style and tags, the input), the conversation switch
 * DispatchTask2 case 3, editing a message cases 1 and 2, deleting one MultiStepCoroutine label 0
 * (ChatViewModel.deleteMessage); TaskEventCollector keeps the state. What the first commit lacks is
 * written here: the title (a tap renames it), the personas to start with when no conversation is
 * open, the messages list with a tapped message's 编辑/删除, the message editor.
 */

/** companion-chat/{bookId} (RouteBlock kind 6): the chat about the route's book. */
@Composable
fun ChatRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val bookId = entry.arguments?.getString("bookId")?.toLongOrNull()
    ChatContent({ navController.popBackStack() }, viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component)), bookId)
}

/** The screen ChatContentLambda case 1 restarts with these two arguments (no book: no new conversation). */
@Composable
fun ChatScreen(onBack: () -> Unit, viewModel: ChatViewModel) = ChatContent(onBack, viewModel, null)

@Suppress("UNCHECKED_CAST")
private fun icon(palette: ArcSpec, index: Int) = ActionIconLambda(palette, index) as @Composable () -> Unit

@Composable
private fun ChatContent(onBack: () -> Unit, viewModel: ChatViewModel, bookId: Long?) {
    // The chat's book: the index banner and the conversation follow it.
    LaunchedEffect(bookId) { if (bookId != null) viewModel.bookIdState.value = bookId }
    // The view model reads the persona of a send from this state, so it is collected while shown.
    val screen by viewModel.companionScreenState.collectAsState()
    val state by viewModel.uiState.collectAsState()
    val personas by viewModel.personaFlow.collectAsState(emptyList<Persona>() to null)
    val header by viewModel.headerState.collectAsState()
    val settings by viewModel.settingsStore.settings.collectAsState(null)
    val accent = MaterialTheme.colorScheme.primary.value.toLong()
    val palette = settings?.let { AbstractEncoder.resolveColors(it, isSystemInDarkTheme(), currentComposer) }
        ?: AbstractEncoder.themeColors(ReaderTheme.SYSTEM, isSystemInDarkTheme(), accent)
    val input = remember { mutableStateOf("") }
    val style = remember { mutableStateOf("") }
    val tags = remember { mutableStateOf(emptySet<String>()) }
    val chips = remember { mutableStateOf(emptyList<PendingAttachment>()) }
    val history = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<MessageEntity?>(null) }
    val editing = remember { mutableStateOf<MessageEntity?>(null) }
    val editText = remember { mutableStateOf("") }
    val list = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val active = personas.first.firstOrNull { it.id == personas.second }
    fun newSession(persona: Persona) {
        viewModel.selectPersona(persona)
        if (bookId != null) scope.launch { viewModel.createSession(bookId, persona) }
    }
    // A new message, more of the streamed reply, a tool step or new suggestions bring the list's end
    // into view: the last item (reply, steps, actions), counted from the state, as the list's layout
    // info is still the previous frame's.
    val lastItem = (if (history.value) state.conversations.size else 0) +
        (if (state.conversationId == null) personas.first.size else 0) + state.messages.size
    LaunchedEffect(state.messages.size, screen.streamingText, state.executionSteps, state.suggestions) {
        list.scrollToItem(lastItem)
    }
    CompositionLocalProvider(LocalContentColor provides Color(palette.content.toULong())) {
    Column(Modifier.fillMaxSize().background(Color(palette.background.toULong()))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack, content = icon(palette, 3))
            SessionTitle(viewModel, header.title, state.conversationId, Modifier.weight(1f))
            if (active != null && bookId != null) IconButton({ newSession(active) }, content = icon(palette, 4))
            if (bookId != null) IconButton({ history.value = !history.value }, content = icon(palette, 5))
            if (state.conversationId != null) IconButton(viewModel::clearSession, content = icon(palette, 9))
        }
        screen.embeddingProgress?.let { progress ->
            Row(Modifier.padding(horizontal = 12.dp)) {
                remember(progress, palette, viewModel) { ReaderComposeLambda(progress, palette, viewModel, 5) }.invoke(this, currentComposer, 0)
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(Modifier.fillMaxSize(), list) {
                if (history.value) items(state.conversations) { SessionRow(viewModel, it, state.conversationId, history) }
                if (state.conversationId == null) {
                    items(personas.first) { persona -> Column(Modifier.fillMaxWidth().clickable { newSession(persona) }) { PersonaRow(persona) } }
                }
                items(state.messages) { message -> MessageItem(viewModel, message, selected, editing, editText) }
                item {
                    screen.streamingText?.takeIf { it.isNotEmpty() }?.let { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
                    screen.toolStatus?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
                    for (step in state.executionSteps) {
                        (step as StepEntry).detail?.let { Text("${step.action}：$it", Modifier.padding(horizontal = 16.dp)) }
                    }
                    state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
                    ReplyActions(viewModel, state) { viewModel.sendMessage(it, style.value, tags.value, emptyList()) }
                }
            }
            Column(Modifier.align(Alignment.BottomEnd).padding(12.dp), horizontalAlignment = Alignment.End) {
                // 定位: back to the message being edited when it is out of view.
                val edited = editing.value?.let { e -> state.messages.indexOfFirst { it.id == e.id } }?.takeIf { it >= 0 }
                if (edited != null) {
                    val index = edited + list.layoutInfo.totalItemsCount - state.messages.size - 1
                    if (list.layoutInfo.visibleItemsInfo.none { it.index == index }) {
                        Pill(palette, { scope.launch { list.animateScrollToItem(index) } }, icon(palette, 7))
                    }
                }
                // 回到底部: back to the newest message when the list is scrolled up.
                if (list.canScrollForward) {
                    Pill(palette, { scope.launch { list.animateScrollToItem(list.layoutInfo.totalItemsCount - 1) } }, icon(palette, 6))
                }
            }
        }
        editing.value?.let { message -> MessageEditor(viewModel, message, editing, editText, palette) }
        remember(viewModel, palette, bookId) {
            ComposeDispatcher(chips, palette, OptionList.styles, OptionList.tags, style, tags, viewModel, bookId?.toString() ?: "", input)
        }.invoke(currentComposer, 0)
    }
    }
}

/** A floating button over the messages (ActionIconLambda cases 6 and 7 draw its icon and label). */
@Composable
private fun Pill(palette: ArcSpec, onClick: () -> Unit, content: @Composable () -> Unit) {
    Surface(onClick, Modifier.padding(top = 6.dp), shape = RoundedCornerShape(16.dp), color = Color(palette.panel.toULong()), content = content)
}

/** A message; a tap shows its actions: 编辑 (a user message, DispatchTask2 case 1) and 删除. */
@Composable
private fun MessageItem(
    viewModel: ChatViewModel,
    message: MessageEntity,
    selected: MutableState<MessageEntity?>,
    editing: MutableState<MessageEntity?>,
    editText: MutableState<String>,
) {
    if (message.content.isEmpty()) return
    ChatMessageText(message) { selected.value = if (selected.value?.id == it.id) null else it }
    if (selected.value?.id == message.id) {
        Row(Modifier.padding(horizontal = 8.dp)) {
            if (message.role == "user") {
                TextButton({ DispatchTask2(MessageRef(message), editing, editText, 1).value; selected.value = null }) { Text("编辑") }
            }
            TextButton({ viewModel.deleteMessage(message); selected.value = null }) { Text("删除") }
        }
    }
}

/**
 * The message being edited: its text, 保存 (not blank; DispatchTask2 case 2 stores it and answers an
 * edited question again) and the close button (ActionIconLambda case 8).
 */
@Composable
private fun MessageEditor(viewModel: ChatViewModel, message: MessageEntity, editing: MutableState<MessageEntity?>, editText: MutableState<String>, palette: ArcSpec) {
    Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(editText.value, { editText.value = it }, Modifier.weight(1f))
        TextButton({ DispatchTask2(viewModel, MessageRef(message), editText.value, 2).value; editing.value = null }, enabled = editText.value.isNotBlank()) {
            Text("保存")
        }
        IconButton({ editing.value = null }, content = icon(palette, 8))
    }
}

/** The open conversation's title; a tap edits it in place and 保存 renames it (a blank title is not saved). */
@Composable
private fun SessionTitle(viewModel: ChatViewModel, title: String, conversationId: Long?, modifier: Modifier) {
    val draft = remember(conversationId) { mutableStateOf<String?>(null) }
    val editing = draft.value
    if (conversationId == null || editing == null) {
        Text(title, if (conversationId == null) modifier else modifier.clickable { draft.value = title })
    } else {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(editing, { draft.value = it }, Modifier.weight(1f))
            IconButton(onClick = { viewModel.renameSession(conversationId, editing); draft.value = null }) {
                Icon(Icons.Outlined.Check, contentDescription = "保存")
            }
        }
    }
}

/** One of the book's conversations (会话历史): a tap opens it (DispatchTask2 case 3), 删除 deletes it. */
@Composable
private fun SessionRow(viewModel: ChatViewModel, conversation: ConversationEntity, openId: Long?, history: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            conversation.title,
            Modifier.weight(1f).clickable { DispatchTask2(viewModel, conversation, history).value }.padding(horizontal = 16.dp, vertical = 8.dp),
            color = if (conversation.id == openId) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
        IconButton(onClick = { viewModel.deleteSession(conversation.id) }) { Icon(Icons.Outlined.Delete, contentDescription = "删除") }
    }
}
