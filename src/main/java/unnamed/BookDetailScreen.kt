package unnamed

import android.content.Intent
import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimetec.reader.ReaderApplication

/*
 * The book page (route book/{bookId}, RouteBlock kind 3) runs the first commit's ContentPane in a
 * box: the list, the floating read button, the edit dialog (BookDialogs), the loading state and
 * 书籍不存在. Here is what the tree lacks: the route's state and events, the list's items
 * (ChapterListContent), the button's row (FloatingButtons), the cover picker's action
 * (ResourceAction), and the page's later parts (bookmarks, notes, plot summary, annotations,
 * illustrations, the note editor) that BookViewModel gives.
 */

/** The book/{bookId} route: the entry's BookViewModel (its SavedStateHandle carries bookId). */
@Composable
fun BookDetailRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val viewModel: BookViewModel = viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component))
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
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
    // The read button (ReaderComposeLambda case 3: 开始阅读, or 继续阅读 with the chapter read last)
    // opens the book in the reader. ContentPane passes it on as static, so it is one composable
    // lambda kept across compositions, redrawn when the book or its chapter changes.
    val lastTitle = book?.let { state.chapters.getOrNull(it.lastReadChapterIndex)?.title }.orEmpty()
    val readButton = rememberComposableLambda(-1120385618, true, remember(navController, book, lastTitle) {
        ReaderComposeLambda({ read: Any? -> navController.navigate("reader/${(read as BookEntity).id}") }, book, lastTitle, 3)
    })
    // The chapter action (SwitchDispatcher case 1): the position moves to the tapped chapter.
    val openChapter = remember(viewModel) { SwitchDispatcher(1, viewModel, BookViewModel::class.java, "openChapter", "openChapter(J)V", 0, 1) }
    // The notes' export and share (DispatchTask cases 1 and 2: NoteExportAction).
    val exportNotes = remember(viewModel) { DispatchTask(0, viewModel, BookViewModel::class.java, "exportNotes", "exportNotes()V", 0, 1) }
    val shareNotes = remember(viewModel) { DispatchTask(0, viewModel, BookViewModel::class.java, "shareNotes", "shareNotes()V", 0, 2) }
    val sections: (LazyListScope) -> Unit = { list -> list.apply {
        if (book == null) return@apply
        if (state.bookmarks.isNotEmpty()) item { Box(Modifier.padding(top = 12.dp)) { label(15)() } }
        items(state.bookmarks) { bookmark -> Column(Modifier.padding(vertical = 4.dp)) { Text(bookmark.label); Text(bookmark.excerpt) } }
        item {
            Row(Modifier.padding(top = 12.dp)) {
                TextButton(onClick = { noteEditor.value = NoteEditorTarget(null) }) { Text("新建读书笔记") }
                IconButton(onClick = { exportNotes.invoke() }) { label(6)() }
                IconButton(onClick = { shareNotes.invoke() }) { label(16)() }
            }
        }
        // Plot summaries first, otherwise the query's order.
        items(state.notes.sortedWith(SortComparator(12))) { note ->
            NoteCard(note, Modifier.clickable { noteEditor.value = NoteEditorTarget(note) })
        }
        items(state.annotations) { annotation ->
            Column(Modifier.padding(vertical = 4.dp)) {
                Text(annotation.selectedText)
                if (annotation.note.isNotBlank()) Text(annotation.note)
            }
        }
        illustrationGallery(stateHolder, viewModel)
    } }
    // The page's later sections reach the list through its last state slot, clear of `loader`.
    val sectionsState = remember { mutableStateOf(sections) }.apply { value = sections }
    Box(Modifier.fillMaxSize()) {
        // ContentPane's other values go to the list, whose items here use none of them.
        (ContentPane(null, stateHolder, openChapter, readButton, picker, viewModel, editing, null, null, null, null, null, null, sectionsState)
            as @Composable BoxScope.() -> Unit)(this)
        SnackbarHost(messageHost, Modifier.align(Alignment.BottomCenter))
    }
    noteEditor.value?.let { target ->
        NoteEditor(target.note, { noteEditor.value = null }) { title, content ->
            viewModel.saveNote(target.note, title, content)
            noteEditor.value = null
        }
    }
}

/**
 * The book page's list (ContentPane builds it with the page's values; the first commit's list body
 * is not in the tree): the book's title, author (未知作者 when blank) and tags with 编辑书籍信息
 * (opens the edit dialog: [editing]), the reading stats row (ReaderContentLambdas case 0 over the
 * page's ReadingSummary; its card, case 1, is left out: the card's body is in no file, and the
 * one written for it repeats the row), the reading progress once the book is read
 * (ComposeBlockLambda case 0), the chapters (a tap runs [loader] with the chapter's id), then the
 * page's further sections ([sections]). The other values ContentPane passes are not used here.
 */
class ChapterListContent @Suppress("UNUSED_PARAMETER") constructor(
    scope: ValueSupplier?,
    private val editing: MutableState<Boolean>,
    isEmpty: MutableState<*>?,
    private val book: BookEntity,
    private val state: State<BookDetailUiState>,
    hasError: MutableState<*>?,
    isReady: MutableState<*>?,
    isRefreshing: MutableState<*>?,
    isSelected: MutableState<*>?,
    isFavorite: MutableState<*>?,
    private val sections: MutableState<(LazyListScope) -> Unit>?,
    private val loader: (Long) -> Any?,
    title: String,
) : (LazyListScope) -> Unit {
    private val summary = derivedStateOf { state.value.let { ReadingSummary(it.totalReadingMs, it.readingDays, it.bookmarks, it.notes) } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        val page = state.value
        list.item {
            Column(Modifier.padding(horizontal = 16.dp)) {
                Text(book.title)
                Text(book.author.ifBlank { "未知作者" })
                if (book.tags.isNotEmpty()) Text(book.tags)
                TextButton(onClick = { editing.value = true }) { label(5)() }
            }
        }
        list.item(content = ReaderContentLambdas(summary, 0) as @Composable LazyItemScope.() -> Unit)
        list.item { AnimatedVisibility(book.lastReadAt != 0L, content = ComposeBlockLambda(0, book, state) as @Composable AnimatedVisibilityScope.() -> Unit) }
        list.items(page.chapters) { chapter ->
            Text(chapter.title, Modifier.fillMaxWidth().clickable { loader(chapter.id) }.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        sections?.value?.invoke(list)
    }
}

/** ContentPane's floating button: [content] (the read button) in a row placed by [modifier]. */
object FloatingButtons {
    @JvmStatic
    @Composable
    fun show(content: @Composable RowScope.() -> Unit, modifier: Modifier, verticalAlignment: Alignment.Vertical?) {
        Row(modifier, verticalAlignment = verticalAlignment ?: Alignment.CenterVertically, content = content)
    }
}

/** The edit dialog's cover action (ContentPane, kind 0): the picker of [launcher] for an image. */
class ResourceAction(private val launcher: ActivityResultLauncher<String>, @Suppress("unused") private val kind: Int) : ValueSupplier {
    override fun getValue(): Any {
        launcher.launch("image/*")
        return Unit
    }
}

/** The page's texts and icons: BookScreenLambda cases (the dialog's field texts are 7 to 12). */
@Suppress("UNCHECKED_CAST")
private fun label(kind: Int) = BookScreenLambda(kind) as @Composable () -> Unit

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
            title = label(5),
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
                        label = label(8),
                        isError = title.isBlank(),
                        supportingText = if (title.isBlank()) label(7) else null,
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = author,
                        onValueChange = { author = it },
                        label = label(9),
                        supportingText = label(10),
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = tags,
                        onValueChange = { tags = it },
                        label = label(11),
                        trailingIcon = label(12),
                        singleLine = true,
                    )
                }
            },
            confirmButton = {
                TextButton(
                    onClick = { onSave(title, author, tags.split(',', '，').map { it.trim() }.filter { it.isNotEmpty() }) },
                    enabled = title.isNotBlank() && !updating,
                    content = ContentRenderer(17) as @Composable RowScope.() -> Unit,
                )
            },
            dismissButton = { TextButton(onClick = { onDismiss() }, content = ContentRenderer(18) as @Composable RowScope.() -> Unit) },
        )
    }
}
