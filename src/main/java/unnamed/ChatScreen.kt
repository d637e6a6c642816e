package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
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
import androidx.compose.runtime.State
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.datastore.ReaderTheme
import kotlinx.coroutines.launch

/*
 * The companion chat over ChatViewModel, on the reader's palette. The first commit's parts run it:
 * the icon buttons are ActionIconLambda's (返回, 新会话, 会话历史, 清空; 回到底部 and 定位 over the
 * messages), the index banner ReaderComposeLambda case 5's, the persona menu case 8's (the active
 * persona marked 伴读中, ComposableScreenContent 16), a message ContentRenderer2 kind 2's (its
 * attachments, ChatContentLambda case 5, and 已编辑), a reply while it streams ComposeBlockLambda
 * cases 4 and 5 (the persona's name, the tool steps), ReaderComposeLambda case 7 (正在思考…) and
 * StringLabelComposable 14 (停止生成, DispatchTask kind 7), a synthesized speech's 播放生成语音
 * (StringLabelComposable 21, AudioPlayerViewModel.playFile, its status as the reader shows it), the
 * conversations' dialog ChatContentLambda case 2 with ComposableScreenContent 11 and 12 (重命名, 删除), the
 * rename dialog (13, ChatContentLambda case 6) and the delete one (14, case 0), the input bar
 * ComposeDispatcher's, the conversation switch DispatchTask2 case 3, editing a message cases 1 and 2
 * under LambdaDispatcher 2's title, deleting one MultiStepCoroutine label 0; TaskEventCollector keeps
 * the state. What the first commit lacks is written here: the personas to start with when no
 * conversation is open, a tapped message's 编辑/删除, the message editor, the dialogs' frames.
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
    val screenState = viewModel.companionScreenState.collectAsState()
    val screen by screenState
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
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
    val renaming = remember { mutableStateOf<ConversationEntity?>(null) }
    val deleting = remember { mutableStateOf<ConversationEntity?>(null) }
    val personaMenu = remember { mutableStateOf(false) }
    // A suggestion was sent (ActionFunction case 5): the chips go until new ones come.
    val picked = remember(state.suggestions) { mutableStateOf(false) }
    val selected = remember { mutableStateOf<MessageEntity?>(null) }
    val editing = remember { mutableStateOf<MessageEntity?>(null) }
    val editText = remember { mutableStateOf("") }
    val list = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val active = personas.first.firstOrNull { it.id == personas.second }
    // The player of a reply's synthesized speech, built on the first 播放生成语音 (it holds a player).
    val owner = LocalViewModelStoreOwner.current!!
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val audio = remember { mutableStateOf<AudioPlayerViewModel?>(null) }
    val play: (String) -> Unit = { path ->
        val player = audio.value ?: ViewModelProvider(owner, ViewModelFactory(component))[AudioPlayerViewModel::class.java]
        audio.value = player
        SwitchDispatcher(1, player, AudioPlayerViewModel::class.java, "playFile", "playFile(Ljava/lang/String;)V", 0, 2).invoke(path)
    }
    fun newSession(persona: Persona) {
        viewModel.selectPersona(persona)
        if (bookId != null) scope.launch { viewModel.createSession(bookId, persona) }
    }
    // A new message, more of the streamed reply, a tool step or new suggestions bring the list's end
    // into view: the last item (reply, steps, actions), counted from the state, as the list's layout
    // info is still the previous frame's.
    val lastItem = (if (state.conversationId == null) personas.first.size else 0) + state.messages.size
    LaunchedEffect(state.messages.size, screen.streamingText, state.executionSteps, state.suggestions) {
        list.scrollToItem(lastItem)
    }
    CompositionLocalProvider(LocalContentColor provides Color(palette.content.toULong())) {
    Column(Modifier.fillMaxSize().background(Color(palette.background.toULong()))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack, content = icon(palette, 3))
            Text(header.title, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (active != null) PersonaMenu(viewModel, screenState, active, palette, personaMenu)
            if (active != null && bookId != null) IconButton({ newSession(active) }, content = icon(palette, 4))
            if (bookId != null) IconButton({ history.value = true }, content = icon(palette, 5))
            if (state.conversationId != null) IconButton(viewModel::clearSession, content = icon(palette, 9))
        }
        screen.embeddingProgress?.let { progress ->
            Row(Modifier.padding(horizontal = 12.dp)) {
                remember(progress, palette, viewModel) { ReaderComposeLambda(progress, palette, viewModel, 5) }.invoke(this, currentComposer, 0)
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(Modifier.fillMaxSize(), list) {
                if (state.conversationId == null) {
                    items(personas.first) { persona -> Column(Modifier.fillMaxWidth().clickable { newSession(persona) }) { PersonaRow(persona) } }
                }
                items(state.messages) { message -> MessageItem(viewModel, message, palette, selected, editing, editText, play) }
                item { Column {
                    AnimatedVisibility(state.isStreaming,
                        content = remember(active, palette) { ComposeBlockLambda(4, active, palette) } as @Composable AnimatedVisibilityScope.() -> Unit)
                    state.streamingText?.takeIf { state.isStreaming && it.isNotEmpty() }?.let { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
                    if (state.isStreaming) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            remember(active, palette) { ReaderComposeLambda(active, palette, screenState, 7) }.invoke(this, currentComposer, 0)
                            IconButton({ DispatchTask(0, viewModel, ChatViewModel::class.java, "stopGeneration", "stopGeneration()V", 0, 7).value },
                                content = slot(StringLabelComposable(14)))
                        }
                    }
                    AnimatedVisibility(state.executionSteps.isNotEmpty(),
                        content = ComposeBlockLambda(5, ArrayList(state.executionSteps), palette) as @Composable AnimatedVisibilityScope.() -> Unit)
                    state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
                    ReplyActions(viewModel, state, palette, style.value, picked)
                } }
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
        audio.value?.let { ReaderAudioPanel(it, palette) }
        editing.value?.let { message -> MessageEditor(viewModel, message, editing, editText, palette) }
        remember(viewModel, palette, bookId) {
            ComposeDispatcher(chips, palette, OptionList.styles, OptionList.tags, style, tags, viewModel, bookId?.toString() ?: "", input)
        }.invoke(currentComposer, 0)
    }
    }
    ConversationDialogs(viewModel, uiState, history, renaming, deleting)
}

/**
 * The active persona marked 伴读中 (ComposableScreenContent 16); a tap opens the persona menu
 * (ReaderComposeLambda case 8: a persona's item makes it the active one).
 */
@Composable
private fun PersonaMenu(viewModel: ChatViewModel, screenState: State<CompanionChatUiState>, active: Persona, palette: ArcSpec, open: MutableState<Boolean>) {
    Box {
        Row(Modifier.clickable { open.value = true }.padding(horizontal = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(active.name)
            Surface(Modifier.padding(start = 4.dp), RoundedCornerShape(10.dp), Color(palette.accent.toULong()), Color(palette.onAccent.toULong()),
                content = slot(ComposableScreenContent(16)))
        }
        DropdownMenu(open.value, { open.value = false }) {
            remember(viewModel) { ReaderComposeLambda(screenState, viewModel, open, 8) }.invoke(this, currentComposer, 0)
        }
    }
}

/** A floating button over the messages (ActionIconLambda cases 6 and 7 draw its icon and label). */
@Composable
private fun Pill(palette: ArcSpec, onClick: () -> Unit, content: @Composable () -> Unit) {
    Surface(onClick, Modifier.padding(top = 6.dp), shape = RoundedCornerShape(16.dp), color = Color(palette.panel.toULong()), content = content)
}

/**
 * A message (ContentRenderer2 kind 2: the user's on the accent, a reply on the panel); a tap shows
 * its actions: 编辑 (DispatchTask2 case 1) and 删除. A tool's synthesized speech shows its message
 * and 播放生成语音, which plays its file.
 */
@Composable
private fun MessageItem(
    viewModel: ChatViewModel,
    message: MessageEntity,
    palette: ArcSpec,
    selected: MutableState<MessageEntity?>,
    editing: MutableState<MessageEntity?>,
    editText: MutableState<String>,
    play: (String) -> Unit,
) {
    if (message.content.isEmpty()) return
    val speech = remember(message.id) {
        if (message.role != "tool") null
        else runCatching { JsonCodec.json.decodeFromString(AgentMediaResult.Companion.serializer(), message.content) }.getOrNull()?.takeIf { it.mediaKind == "audio" }
    }
    if (speech != null) {
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(speech.message, Modifier.weight(1f))
            IconButton({ play(speech.path) }, content = slot(StringLabelComposable(21)))
        }
        return
    }
    val user = message.role == "user"
    val context = LocalContext.current
    Surface(
        { selected.value = if (selected.value?.id == message.id) null else message },
        Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        shape = RoundedCornerShape(14.dp),
        color = Color((if (user) palette.accent else palette.panel).toULong()),
        contentColor = Color((if (user) palette.onAccent else palette.content).toULong()),
    ) {
        remember(message, palette) { ContentRenderer2(message, user, palette, context) }.invoke(currentComposer, 0)
    }
    if (selected.value?.id == message.id) {
        Row(Modifier.padding(horizontal = 8.dp)) {
            TextButton({ DispatchTask2(MessageRef(message), editing, editText, 1).value; selected.value = null }) { Text("编辑") }
            TextButton({ viewModel.deleteMessage(message); selected.value = null }, content = ContentRenderer(3) as @Composable RowScope.() -> Unit)
        }
    }
}

/**
 * The message being edited under its title (LambdaDispatcher 2: 编辑并重新发送, or 编辑 AI 消息 for a
 * reply): its text, 保存 (not blank; DispatchTask2 case 2 stores it and answers an edited question
 * again) and the close button (ActionIconLambda case 8).
 */
@Composable
private fun MessageEditor(viewModel: ChatViewModel, message: MessageEntity, editing: MutableState<MessageEntity?>, editText: MutableState<String>, palette: ArcSpec) {
    Row(Modifier.padding(horizontal = 16.dp)) { remember(message) { LambdaDispatcher(2, message) }.invoke(currentComposer, 0) }
    Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(editText.value, { editText.value = it }, Modifier.weight(1f))
        TextButton({ DispatchTask2(viewModel, MessageRef(message), editText.value, 2).value; editing.value = null }, enabled = editText.value.isNotBlank()) {
            Text("保存")
        }
        IconButton({ editing.value = null }, content = icon(palette, 8))
    }
}

/**
 * The book's conversations in a dialog (会话历史, ChatContentLambda case 2 lists them), then the
 * rename dialog (重命名会话, ChatContentLambda case 6 saves the non-blank title) and the delete one
 * (删除会话？, ChatContentLambda case 0 deletes it).
 */
@Composable
private fun ConversationDialogs(
    viewModel: ChatViewModel,
    state: State<ChatUiState>,
    history: MutableState<Boolean>,
    renaming: MutableState<ConversationEntity?>,
    deleting: MutableState<ConversationEntity?>,
) {
    val cancel: (MutableState<ConversationEntity?>) -> @Composable () -> Unit = { shown -> { TextButton({ shown.value = null }, content = ContentRenderer(4) as @Composable RowScope.() -> Unit) } }
    if (history.value) {
        val controller = remember(viewModel) { DialogController(viewModel, state, renaming, deleting) }
        AlertDialog({ history.value = false }, {}, text = slot(remember(controller) { ChatContentLambda(2, controller, history) }))
    }
    renaming.value?.let { conversation ->
        val title = remember(conversation.id) { mutableStateOf(conversation.title) }
        val rename: (Any?) -> Unit = { text -> viewModel.renameSession(conversation.id, text as String); renaming.value = null }
        AlertDialog(
            { renaming.value = null },
            slot(remember(conversation.id) { ChatContentLambda(6, rename, title) }),
            dismissButton = cancel(renaming),
            title = slot(ComposableScreenContent(13)),
            text = { OutlinedTextField(title.value, { title.value = it }, singleLine = true) },
        )
    }
    if (deleting.value != null) {
        AlertDialog({ deleting.value = null }, slot(remember(viewModel) { ChatContentLambda(0, viewModel, deleting) }),
            dismissButton = cancel(deleting), title = slot(ComposableScreenContent(14)))
    }
}

/**
 * A row of the conversations' dialog (ChatContentLambda case 2's items): a tap opens the
 * conversation (DispatchTask2 case 3, which closes the dialog, [shown]), 重命名 and 删除
 * (ComposableScreenContent 11 and 12) open their dialogs.
 */
@Composable
fun ConversationRow(controller: DialogController, conversation: ConversationEntity, shown: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            conversation.title,
            Modifier.weight(1f).clickable { DispatchTask2(controller.viewModel, conversation, shown).value }.padding(vertical = 8.dp),
            color = if (conversation.id == controller.state.value.conversationId) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
        IconButton({ controller.renaming.value = conversation }, content = slot(ComposableScreenContent(11)))
        IconButton({ controller.deleting.value = conversation }, content = slot(ComposableScreenContent(12)))
    }
}
