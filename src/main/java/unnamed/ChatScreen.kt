package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.ClearAll
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimetec.reader.ReaderApplication
import kotlinx.coroutines.launch

/*
 * The companion chat. Its first-commit screen pieces (the persona menu of ReaderComposeLambda, the
 * input of ParamTask case 0, ComposeDispatcher) do not build yet, so this is the smallest screen over
 * ChatViewModel: back, the conversation title (新会话 until renamed) and the new-session button
 * ("新会话", ActionIconLambda's icon); without an open conversation the personas (a tap selects one
 * and opens a new conversation with its greeting); then the messages, the streamed reply, the tool
 * status and steps, the error, and the input with its send button ("发送", StringLabelComposable).
 * The conversations of the book: 会话历史 (ActionIconLambda case 5) lists them (a tap opens one, 删除
 * deletes it), 清空 clears the open one's messages, a tap on the title renames it.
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

@Composable
private fun ChatContent(onBack: () -> Unit, viewModel: ChatViewModel, bookId: Long?) {
    // The view model reads the persona of a send from this state, so it is collected while shown.
    val screen by viewModel.companionScreenState.collectAsState()
    val state by viewModel.uiState.collectAsState()
    val personas by viewModel.personaFlow.collectAsState(emptyList<Persona>() to null)
    val header by viewModel.headerState.collectAsState()
    val input = remember { mutableStateOf("") }
    val history = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<MessageEntity?>(null) }
    val pending = remember { mutableStateListOf<PendingAttachment>() }
    val scope = rememberCoroutineScope()
    val active = personas.first.firstOrNull { it.id == personas.second }
    fun newSession(persona: Persona) {
        viewModel.selectPersona(persona)
        if (bookId != null) scope.launch { viewModel.createSession(bookId, persona) }
    }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null) }
            SessionTitle(viewModel, header.title, state.conversationId, Modifier.weight(1f))
            if (active != null && bookId != null) {
                IconButton(onClick = { newSession(active) }) { Icon(Icons.Outlined.Add, contentDescription = "新会话") }
            }
            SessionActions(viewModel, state, bookId, history)
        }
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
            if (history.value) SessionHistory(viewModel, state, history)
            if (state.conversationId == null) {
                for (persona in personas.first) {
                    Column(Modifier.fillMaxWidth().clickable { newSession(persona) }) { PersonaRow(persona) }
                }
            }
            for (message in state.messages) {
                if (message.content.isNotEmpty()) ChatMessageText(message) { editing.value = it; input.value = it.content }
            }
            screen.streamingText?.takeIf { it.isNotEmpty() }?.let { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
            screen.toolStatus?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            for (step in state.executionSteps) {
                if (step is ToolCallFinished) Text("${step.title}：${step.summary}", Modifier.padding(horizontal = 16.dp))
            }
            state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
            ReplyActions(viewModel, state) { viewModel.sendMessage(it, "", emptySet(), emptyList()) }
        }
        PendingAttachments(pending)
        Row(verticalAlignment = Alignment.CenterVertically) {
            AttachButton(pending)
            OutlinedTextField(input.value, { input.value = it }, Modifier.weight(1f).padding(8.dp))
            // As ParamTask case 0: the input is cleared only when the message is sent (not blank, no
            // reply streaming).
            // Editing a message: 发送 resends it edited (ChatViewModel.editMessage), 关闭 leaves it.
            if (editing.value != null) IconButton(onClick = { editing.value = null; input.value = "" }) { Icon(Icons.Outlined.Close, "关闭") }
            if (screen.isStreaming) StopButton(viewModel)
            IconButton(onClick = {
                if ((input.value.isNotBlank() || pending.isNotEmpty()) && !screen.isStreaming && screen.activePersona != null) {
                    editing.value?.let { viewModel.editMessage(it, input.value) }
                        ?: if (pending.isEmpty()) viewModel.sendMessage(input.value, "", emptySet(), emptyList())
                        else viewModel.sendAttachments(bookId ?: 0L, input.value, pending.toList()).also { pending.clear() }
                    editing.value = null
                    input.value = ""
                }
            }) { Icon(Icons.AutoMirrored.Outlined.Send, contentDescription = "发送") }
        }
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

/** The header's 会话历史 toggle (the book's conversations) and, with a conversation open, 清空 (its messages). */
@Composable
private fun SessionActions(viewModel: ChatViewModel, state: ChatUiState, bookId: Long?, history: MutableState<Boolean>) {
    if (bookId != null) {
        LaunchedEffect(bookId) { viewModel.loadConversations(bookId) }
        IconButton(onClick = { history.value = !history.value }) { Icon(Icons.Outlined.History, contentDescription = "会话历史") }
    }
    if (state.conversationId != null) {
        IconButton(onClick = { viewModel.clearSession() }) { Icon(Icons.Outlined.ClearAll, contentDescription = "清空") }
    }
}

/** The book's conversations, last updated first: a tap opens one, 删除 deletes it. */
@Composable
private fun SessionHistory(viewModel: ChatViewModel, state: ChatUiState, history: MutableState<Boolean>) {
    for (conversation in state.conversations) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                conversation.title,
                Modifier.weight(1f).clickable { viewModel.switchSession(conversation); history.value = false }.padding(horizontal = 16.dp, vertical = 8.dp),
                color = if (conversation.id == state.conversationId) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            )
            IconButton(onClick = { viewModel.deleteSession(conversation.id) }) { Icon(Icons.Outlined.Delete, contentDescription = "删除") }
        }
    }
}
