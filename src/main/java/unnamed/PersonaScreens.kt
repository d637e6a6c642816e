package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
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
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The personas: the list (the settings tab, SettingsRoute kind 0, over StateDispatcher
 * case 1's rows: the "伴读 · N 位角色" header, a row per persona, footer, empty block; the import
 * button ContentRenderer case 0) and the persona/{personaId} editor (RouteBlock kind 7;
 * ReaderComposeLambda case 11 is its top bar, case 12 the world-book card, whose content
 * WorldBookContentLambda's body is in no file, so the card's entries are drawn here with
 * ComposeContentLambda2 tag 5). The labels and icons are SectionContentLambda 10 to 23's.
 */

/** The persona list with "新建角色" and the card import; a row opens persona/{id}. */
@Composable
fun PersonaListScreen(padding: PaddingValues, navController: NavHostController) {
    val context = LocalContext.current
    val component = (context.applicationContext as ReaderApplication).component
    val viewModel: PersonaViewModel = viewModel(factory = ViewModelFactory(component))
    val state = viewModel.personaState.collectAsState()
    val scope = rememberCoroutineScope()
    val importError = remember { mutableStateOf<String?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            scope.launch {
                // The card reader's own message (a file over 20 MB), else the import's.
                importError.value = runCatching { viewModel.importCard(ContentReader(context), uri) }
                    .exceptionOrNull()?.let { (it as? IllegalStateException)?.message ?: "导入失败，请检查文件" }
            }
        }
    }
    val onOpen: (Long) -> Unit = { id -> navController.navigate("persona/$id") }
    val rows = remember(state, viewModel) {
        @Suppress("UNCHECKED_CAST")
        StateDispatcher(state, viewModel, onOpen, ValueSupplier { Unit }, 1) as LazyListScope.() -> Unit
    }
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
        item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onOpen(0L) }) { Text("新建角色") }
                // ContentRenderer case 0: the button's icon and 导入 SillyTavern 角色卡.
                @Suppress("UNCHECKED_CAST")
                TextButton(onClick = { picker.launch("*/*") }, content = ContentRenderer(0) as @Composable RowScope.() -> Unit)
            }
            importError.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        }
        rows()
    }
}

/**
 * A persona row of the list (ListItemLambda kind 0): the active mark (selecting it makes the persona
 * active), name and subtitle (a click calls [onClick] with the id), 编辑角色 (ComposableScreenContent
 * 17, the same), and delete with its warning (SectionContentLambda 10).
 */
@Composable
fun PersonaListRow(persona: Persona, viewModel: PersonaViewModel, onClick: (Long) -> Unit, state: State<PersonaUiState>) {
    val confirming = remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().clickable { onClick(persona.id) }.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = state.value.activePersonaId == persona.id, onClick = { viewModel.setActive(persona.id) })
        Column(Modifier.weight(1f)) {
            Text(persona.name)
            if (persona.subtitle.isNotEmpty()) Text(persona.subtitle, style = MaterialTheme.typography.bodySmall)
        }
        IconButton(onClick = { onClick(persona.id) }, content = slot(ComposableScreenContent(17)))
        IconButton(onClick = { confirming.value = true }) { Icon(Icons.Outlined.Delete, "删除") }
    }
    if (confirming.value) {
        AlertDialog(
            onDismissRequest = { confirming.value = false },
            text = slot(SectionContentLambda(10)),
            confirmButton = {
                TextButton(onClick = { confirming.value = false; viewModel.delete(persona) }, content = ContentRenderer(1) as @Composable RowScope.() -> Unit)
            },
            dismissButton = { TextButton(onClick = { confirming.value = false }, content = ContentRenderer(2) as @Composable RowScope.() -> Unit) },
        )
    }
}

/** The form with the given fields changed (PersonaEditorState's constructor keeps id and loading). */
private fun PersonaEditorState.with(
    dialogs: List<*> = this.dialogs,
    worldBook: List<*> = this.worldBook,
    avatarPath: String? = this.avatarPath,
    avatarUploaded: Boolean = this.avatarUploaded,
) = PersonaEditorState(
    personaId, name, subtitle, personality, speakingStyle, greeting, dialogs, worldBook,
    worldBookEnabled, isRoleplay, enabledTools, avatarPath, avatarUploaded, chatModelId, loading,
)

/** SwitchDispatcher [case] (20 to 27) on the editor: one field of the form set (20 toggles a tool). */
private fun PersonaEditorViewModel.field(signature: String, case: Int) =
    SwitchDispatcher(1, this, PersonaEditorViewModel::class.java, signature.substringBefore('('), signature, 0, case)

/** DispatchTask [case] (16, 17) on the editor: a blank entry added to the form. */
private fun PersonaEditorViewModel.task(name: String, case: Int) =
    DispatchTask(0, this, PersonaEditorViewModel::class.java, name, "$name()V", 0, case).value

private fun <T> List<*>.replaced(index: Int, item: T): List<Any?> = mapIndexed { i, it -> if (i == index) item else it }

private fun <T> List<*>.removed(index: Int): List<Any?> = filterIndexed { i, _ -> i != index }

/** The persona/{personaId} route: the editor of that persona (0: a new one). */
@Composable
fun PersonaEditorRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val context = LocalContext.current
    val component = (context.applicationContext as ReaderApplication).component
    val viewModel: PersonaEditorViewModel = viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component))
    val formState = viewModel.state.collectAsState()
    val form = formState.value
    val message = remember { mutableStateOf<String?>(null) }
    val worldBookOpen = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val edit: ((PersonaEditorState) -> PersonaEditorState) -> Unit = { change -> viewModel.state.update(change) }
    LaunchedEffect(viewModel) {
        for (event in viewModel.uiEvent) {
            when (event) {
                is UiEvent.Saved -> navController.popBackStack()
                is UiEvent.Error -> message.value = event.message
            }
        }
    }
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            scope.launch {
                // The picked image is copied into the app's files; the form keeps the copy's path.
                val path = withContext(Dispatchers.IO) {
                    runCatching {
                        val dir = File(context.filesDir, "avatars").apply { mkdirs() }
                        val file = File(dir, "persona-${System.currentTimeMillis()}.img")
                        runCatching { context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } } }
                            .onFailure { file.delete() }.getOrThrow()
                        file.absolutePath
                    }.getOrNull()
                }
                if (path != null) edit { it.with(avatarPath = path, avatarUploaded = true) } else message.value = "头像导入失败，请检查文件"
            }
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(8.dp)) {
        // ReaderComposeLambda case 11: the top bar (新建角色 / 编辑角色, back, save).
        Row { remember(viewModel) { ReaderComposeLambda(viewModel, formState, { navController.popBackStack() }, 11) }.invoke(this, currentComposer, 0) }
        message.value?.let { Text(it, Modifier.padding(8.dp), color = MaterialTheme.colorScheme.error) }
        // VoiceSettingsRenderer case 7: the header (avatar and its pickers, name, subtitle, roleplay).
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(!form.loading, content = VoiceSettingsRenderer(7, formState as MutableState<*>, avatarPicker, avatarPicker, viewModel) as @Composable AnimatedVisibilityScope.() -> Unit)
        OutlinedTextField(form.personality, { v -> viewModel.field("updatePersonality(Ljava/lang/String;)V", 24).invoke(v) }, Modifier.fillMaxWidth(), label = slot(SectionContentLambda(19)), minLines = 3)
        OutlinedTextField(form.speakingStyle, { v -> viewModel.field("updateSpeakingStyle(Ljava/lang/String;)V", 25).invoke(v) }, Modifier.fillMaxWidth(), label = slot(SectionContentLambda(20)))
        OutlinedTextField(form.greeting, { v -> viewModel.field("updateGreeting(Ljava/lang/String;)V", 26).invoke(v) }, Modifier.fillMaxWidth(), label = slot(SectionContentLambda(21)))
        // Example dialogs: the user's line (SectionContentLambda 23, 用户) and the persona's reply,
        // 删除示例 (22); DispatchTask case 17 adds a blank pair.
        form.dialogs.forEachIndexed { index, item ->
            val pair = item as TextPairEntry
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    OutlinedTextField(pair.name, { v -> edit { it.with(dialogs = it.dialogs.replaced(index, TextPairEntry(v, pair.value))) } }, Modifier.fillMaxWidth(), label = slot(SectionContentLambda(23)))
                    OutlinedTextField(pair.value, { v -> edit { it.with(dialogs = it.dialogs.replaced(index, TextPairEntry(pair.name, v))) } }, Modifier.fillMaxWidth(), label = { Text(form.name) })
                }
                IconButton(onClick = { edit { it.with(dialogs = it.dialogs.removed<Any>(index)) } }, content = slot(SectionContentLambda(22)))
            }
        }
        IconButton(onClick = { viewModel.task("addTextPairEntry", 17) }) { Icon(Icons.Outlined.Add, null) }
        // ReaderComposeLambda case 12: the world book card, "N 条 · 已启用/已关闭" (its entries WorldBookContentLambda's).
        Row { remember(viewModel) { ReaderComposeLambda(worldBookOpen, formState, viewModel, 12) }.invoke(this, currentComposer, 0) }
        // The tools the persona may use (TagOptions: key to label), toggled by SwitchDispatcher case 20.
        RoleToolsScreen.toolsSection(form) { key -> viewModel.field("toggleTool(Ljava/lang/String;)V", 20).invoke(key) }
    }
}

/**
 * The world book card's content (WorldBookContentLambda, ReaderComposeLambda case 12): 启用 (SwitchDispatcher
 * case 27), each entry's card (ComposeContentLambda2 tag 5, folded until its row is clicked) and a
 * blank entry, enabled and constant (DispatchTask case 16).
 */
@Composable
fun PersonaWorldBook(viewModel: PersonaEditorViewModel, form: PersonaEditorState) {
    val edit: ((PersonaEditorState) -> PersonaEditorState) -> Unit = { change -> viewModel.state.update(change) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("启用", Modifier.weight(1f))
        Switch(form.worldBookEnabled, { on -> viewModel.field("updateWorldBookEnabled(Z)V", 27).invoke(on) })
    }
    form.worldBook.forEachIndexed { index, item ->
        val lore = item as PersonaLoreEntry
        val change: (PersonaLoreEntry) -> Unit = { updated -> edit { it.with(worldBook = it.worldBook.replaced(index, updated)) } }
        key(index) {
            val open = remember { mutableStateOf(false) }
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                ComposeContentLambda2(open, lore, change, index, { edit { it.with(worldBook = it.worldBook.removed<Any>(index)) } }).invoke(currentComposer, 0)
            }
        }
    }
    IconButton(onClick = { viewModel.task("addToggleEntry", 16) }) { Icon(Icons.Outlined.Add, null) }
}
