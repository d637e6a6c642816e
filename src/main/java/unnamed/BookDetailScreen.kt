package unnamed

import android.content.Intent
import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.brimetec.reader.ReaderApplication

/*
 * The book page (route book/{bookId}, RouteBlock kind 3). Its first-commit body (ContentPane and
 * the lambdas around it) does not compile yet, so this is the smallest page showing what
 * BookViewModel gives: the book, its reading time, chapters, bookmarks, notes, annotations and
 * illustrations, with the edit dialog whose save is ComposeBlockLambda case 3 (UpdateContinuation).
 */

/** The book/{bookId} route: the entry's BookViewModel (its SavedStateHandle carries bookId). */
@Composable
fun BookDetailRoute(entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val viewModel: BookViewModel = viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component))
    val state by viewModel.uiState.collectAsState()
    // The chat's view model runs the plot summary request (保存剧情梗概, J17); it is built on the
    // first press only, since it reaches the stored API keys.
    val chat = remember { mutableStateOf<ChatViewModel?>(null) }
    val chatState = chat.value?.let { it.uiState.collectAsState().value }
    val editing = remember { mutableStateOf(false) }
    val noteEditor = remember { mutableStateOf<NoteEditorTarget?>(null) }
    val messageHost = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is BaseEvent -> messageHost.showSnackbar(event.message)
                is IntentEvent -> context.startActivity(Intent.createChooser(event.intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.replaceCover(uri)
    }
    val book = state.book
    if (state.loading || book == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (state.loading) CircularProgressIndicator()
        }
        return
    }
    Box(Modifier.fillMaxSize()) {
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Text(book.title)
            Text(book.author)
            if (book.tags.isNotEmpty()) Text(book.tags)
            Text("${state.chapters.size} · ${state.totalReadingMs / 60_000} · ${state.readingDays} · ${state.longestStreak}")
            TextButton(onClick = { editing.value = true }) { Text("编辑书籍信息") }
        }
        items(state.chapters) { chapter -> Text(chapter.title, Modifier.padding(vertical = 4.dp)) }
        if (state.bookmarks.isNotEmpty()) item { Text("书签", Modifier.padding(top = 12.dp)) }
        items(state.bookmarks) { bookmark -> Text(bookmark.toString(), Modifier.padding(vertical = 4.dp)) }
        item {
            Row(Modifier.padding(top = 12.dp)) {
                TextButton(onClick = { noteEditor.value = NoteEditorTarget(null) }) { Text("新建读书笔记") }
                TextButton(onClick = { viewModel.exportNotes(0) }) { Text("导出笔记") }
                TextButton(onClick = { viewModel.exportNotes(1) }) { Text("分享笔记") }
            }
            TextButton(onClick = {
                val summary = chat.value ?: ViewModelProvider(entry, ViewModelFactory(component))[ChatViewModel::class.java]
                chat.value = summary
                summary.summarizePlot(book.id)
            }, enabled = chatState?.isStreaming != true) { Text("保存剧情梗概") }
            (chatState?.toolStatus ?: chatState?.error)?.let { Text(it) }
        }
        // Plot summaries first, otherwise the query's order.
        items(state.notes.sortedWith(SortComparator(12))) { note ->
            NoteCard(note, Modifier.clickable { noteEditor.value = NoteEditorTarget(note) })
        }
        items(state.annotations) { annotation -> Text(annotation.toString(), Modifier.padding(vertical = 4.dp)) }
        illustrationGallery(state.illustrations, viewModel::deleteIllustration)
    }
    SnackbarHost(messageHost, Modifier.align(Alignment.BottomCenter))
    }
    noteEditor.value?.let { target ->
        NoteEditor(target.note, { noteEditor.value = null }) { title, content ->
            viewModel.saveNote(target.note, title, content)
            noteEditor.value = null
        }
    }
    if (editing.value) {
        BookDialogs.show(
            book,
            state.updating,
            { picker.launch("image/*") },
            { editing.value = false },
            ComposeBlockLambda(3, viewModel, editing) as (String, String, List<String>) -> Any?,
        )
    }
}

object BookDialogs {
    /**
     * The book's edit dialog (ContentPane's call): title (not blank: "书名不能为空"), author and
     * comma-separated tags; tapping the cover picks a new one ([onPickCover]) unless one is being
     * stored ([updating]); [onSave] gets the title, author and tags as typed.
     */
    @JvmStatic
    @Composable
    fun show(
        book: BookEntity,
        updating: Boolean,
        onPickCover: () -> Any?,
        onDismiss: () -> Any?,
        onSave: (String, String, List<String>) -> Any?,
    ) {
        var title by remember(book.id) { mutableStateOf(book.title) }
        var author by remember(book.id) { mutableStateOf(book.author) }
        var tags by remember(book.id) { mutableStateOf(book.tags) }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            title = { Text("编辑书籍信息") },
            text = {
                Column {
                    val cover = book.coverPath?.let { BitmapFactory.decodeFile(it) }
                    val coverModifier = Modifier.size(72.dp, 96.dp).clickable(enabled = !updating) { onPickCover() }
                    if (cover != null) {
                        Image(cover.asImageBitmap(), book.title, coverModifier)
                    } else {
                        Box(coverModifier, contentAlignment = Alignment.Center) { Text(book.title) }
                    }
                    OutlinedTextField(
                        value = title,
                        onValueChange = { title = it },
                        label = { Text("书名") },
                        isError = title.isBlank(),
                        supportingText = if (title.isBlank()) ({ Text("书名不能为空") }) else null,
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = author,
                        onValueChange = { author = it },
                        label = { Text("作者") },
                        supportingText = { Text("留空则显示「未知作者」") },
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = tags,
                        onValueChange = { tags = it },
                        label = { Text("添加标签") },
                        singleLine = true,
                    )
                }
            },
            confirmButton = {
                TextButton(
                    onClick = { onSave(title, author, tags.split(',', '，').map { it.trim() }.filter { it.isNotEmpty() }) },
                    enabled = title.isNotBlank() && !updating,
                ) { Text("保存") }
            },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text("取消") } },
        )
    }
}
