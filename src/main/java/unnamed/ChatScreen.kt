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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
    val scope = rememberCoroutineScope()
    val active = personas.first.firstOrNull { it.id == personas.second }
    fun newSession(persona: Persona) {
        viewModel.selectPersona(persona)
        if (bookId != null) scope.launch { viewModel.createSession(bookId, persona) }
    }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null) }
            Text(header.title, Modifier.weight(1f))
            if (active != null && bookId != null) {
                IconButton(onClick = { newSession(active) }) { Icon(Icons.Outlined.Add, contentDescription = "新会话") }
            }
        }
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
            if (state.conversationId == null) {
                for (persona in personas.first) {
                    Column(Modifier.fillMaxWidth().clickable { newSession(persona) }) { PersonaRow(persona) }
                }
            }
            for (message in state.messages) {
                if (message.content.isNotEmpty()) Text(message.content, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
            screen.streamingText?.takeIf { it.isNotEmpty() }?.let { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
            screen.toolStatus?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            for (step in state.executionSteps) {
                if (step is ToolCallFinished) Text("${step.title}：${step.summary}", Modifier.padding(horizontal = 16.dp))
            }
            state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(input.value, { input.value = it }, Modifier.weight(1f).padding(8.dp))
            // As ParamTask case 0: the input is cleared only when the message is sent (not blank, no
            // reply streaming).
            IconButton(onClick = {
                if (input.value.isNotBlank() && !screen.isStreaming && screen.activePersona != null) {
                    viewModel.sendMessage(input.value, "", emptySet(), emptyList())
                    input.value = ""
                }
            }) { Icon(Icons.AutoMirrored.Outlined.Send, contentDescription = "发送") }
        }
    }
}
