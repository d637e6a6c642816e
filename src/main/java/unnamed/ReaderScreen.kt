package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import android.graphics.Bitmap
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.toArgb
import com.brimetec.reader.core.datastore.PageTurnAnimation
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.core.datastore.ReaderFont
import com.brimetec.reader.core.datastore.ReaderTheme
import com.brimetec.reader.MainActivity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.map

/*
 * The reader: the current page of the book laid out by ReaderController (TextLineLayout over the
 * screen's size), the side tap zones (ComposeLambda case 11: previous / next page), previous and next
 * chapter, the chapter progress slider, the table of contents and the bookmarks. Texts are those the
 * tree has for these places (SaveThemeButton's "目录"/"书签", AbstractEncoder's "上一章"/"下一章",
 * ReaderMenuSingletons' "添加书签" and "书内搜索", BookScreenLambda's "删除书签"). The in-book search is
 * SearchScreens.render over SearchViewModel (its hits as ActionFunction case 25 lists them).
 * A long press selects a line (SelectionBar, annotations and the passage question: ReaderSelection.kt).
 * The reading settings ("排版", SaveThemeButton's reader bar) are ReaderComposeLambda case 15
 * (ReadSettingsUi.showReadSettingsPage over ReaderFunctionAdapter's settings references); the page
 * takes the settings' palette (AbstractEncoder.resolveColors), font and sizes; keep-screen-on is
 * DispatchingFunction case 26; the status line's clock and battery come from ActionFunction case 18.
 * Over the page, AbstractEncoder.ReaderOverlay (a tap in the page's middle shows or hides it): 返回书架,
 * the book and chapter title (a tap opens the contents), 更多操作 (添加书签, 书内搜索), 上一章 / 下一章
 * around the chapter's progress slider (DispatchTask kinds 21-23, ReaderFunctionAdapter case 0), and
 * the five actions (目录, 书签, 排版, 听书, 伴读).
 */

/**
 * reader/{bookId}: the reader of the route's book (bookId from the entry's SavedStateHandle); its
 * 伴读 button (SaveThemeButton's toolbar) opens companion-chat/{bookId}, 返回书架 goes back to the shelf.
 */
@Composable
fun ReaderRouteScreen(navController: NavHostController, entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val listening = rememberSaveable { mutableStateOf(false) }
    ReaderScreen(
        viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component)),
        null,
        viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component)),
        // The read-aloud view model (and the services it holds) is made once reading aloud is asked for.
        if (listening.value) viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component)) else null,
        onCompanion = { bookId -> navController.navigate("companion-chat/$bookId") },
        onBack = { navController.popBackStack(Route.Bookshelf.path, false) },
        onListen = { listening.value = true },
        selectionAudio = { ViewModelProvider(entry, ViewModelFactory(component))[AudioPlayerViewModel::class.java] },
    )
}

@Composable
fun ReaderScreen(
    viewModel: ReaderViewModel,
    padding: PaddingValues?,
    search: SearchViewModel,
    audio: AudioPlayerViewModel? = null,
    onCompanion: ((Long) -> Unit)? = null,
    onListen: () -> Unit = {},
    selectionAudio: (() -> AudioPlayerViewModel)? = null,
    onBack: () -> Unit = {},
) {
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val bookmarks by viewModel.bookmarks.collectAsState()
    val searchState by search.uiState.collectAsState()
    // 0: the page only, 1: the table of contents, 2: the bookmarks, 3: the in-book search,
    // 4: a marker's comment area, 5: the answer to a passage question, 6: the settings.
    val panel = remember { mutableIntStateOf(0) }
    // The selection and its annotations (LibraryState: the route entry's, as the other view models).
    val library: LibraryState = viewModel(factory = ViewModelFactory((LocalContext.current.applicationContext as ReaderApplication).component))
    val selected = remember { mutableStateOf<ChapterState?>(null) }
    val selectedRange by library.selection.range.collectAsState()
    val annotationDraft = remember { mutableStateOf<String?>(null) }
    val commentHits = remember { mutableStateOf<List<AnnotationEntity>>(emptyList()) }
    val askRequest = remember { mutableStateOf<ReaderAiRequest?>(null) }
    // The selection's speech and illustration view model, once made (its panel: ReaderAudioPanel).
    val selectionVm = remember { mutableStateOf<AudioPlayerViewModel?>(null) }
    val controller = viewModel.controller
    val systemDark = isSystemInDarkTheme()
    val palette = state.settings?.let { AbstractEncoder.resolveColors(it, systemDark, currentComposer) }
        ?: LocalAccentColors.current.let { AbstractEncoder.themeColors(ReaderTheme.SYSTEM, systemDark, if (systemDark) it.dark else it.light) }
    val overlay = rememberSaveable { mutableStateOf(true) }
    // "听书" reads from this chapter and offset once the engine is there.
    val listenAt = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    // Whether 听书's question (ListenDialog) shows.
    val listenAsked = remember { mutableStateOf(false) }
    // The selected text and its range for the question on it (ActionFunction cases 17 and 20).
    val holder = remember { PageHolder() }
    val context = LocalContext.current
    // Keeps the screen on while the setting is (DisposableEffect of DispatchingFunction case 26).
    if (state.settings != null) {
        DisposableEffect(context, state.settings?.keepScreenOn) {
            DispatchingFunction(26, context as? MainActivity, stateHolder).invoke(this) as DisposableEffectResult
        }
    }
    // The clock and battery of the status line (ActionFunction case 18); the counter redraws it.
    val status = remember { PageAdapter() }
    val statusTicks = remember { mutableIntStateOf(0) }
    // The page area's size, which ActionFunction case 19 sets only when it differs from status's.
    val pageSize = remember { mutableStateOf(IntSize.Zero) }
    DisposableEffect(context) { ActionFunction(context, status, statusTicks, 18).invoke(this) as DisposableEffectResult }
    CompositionLocalProvider(LocalContentColor provides Color(palette.content.toULong())) {
    Box(Modifier.fillMaxSize().background(Color(palette.background.toULong())).padding(padding ?: PaddingValues(0.dp))) {
    Column(Modifier.fillMaxSize()) {
        if (state.isLoading || state.message != null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                val message = state.message
                // A book that can't be read offers the way back (ContentRenderer case 14's 返回书架).
                if (message != null) Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(message)
                    TextButton(onBack, content = ContentRenderer(14) as @Composable RowScope.() -> Unit)
                } else CircularProgressIndicator()
            }
            return@Column
        }
        when (panel.intValue) {
            1 -> LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                itemsIndexed(state.chapters) { index, chapter ->
                    Text(chapter.title, Modifier.fillMaxWidth().clickable {
                        controller.seekTo(index, 0)
                        panel.intValue = 0
                    }.padding(16.dp))
                }
            }
            // The bookmarks (StateDispatcher case 12: BookmarkRow each): a tap opens one, 删除书签 deletes it.
            2 -> LazyColumn(Modifier.weight(1f).fillMaxWidth(), content = StateDispatcher(bookmarks, palette, { bookmark: Any? ->
                controller.seekTo((bookmark as BookmarkEntity).chapterIndex, bookmark.charOffset)
                panel.intValue = 0
            }, { bookmark: Any? -> viewModel.deleteBookmark((bookmark as BookmarkEntity).id) }, 12) as LazyListScope.() -> Unit)
            // The query goes to ReaderFunctionAdapter case 14 (a blank one is not searched); a hit
            // ends the search (refresh, as ActionFunction case 24) and opens the page it is on.
            3 -> Box(Modifier.weight(1f).fillMaxWidth()) {
                val onQueryChange = remember(search) { ReaderFunctionAdapter(1, search, SearchViewModel::class.java, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 14) }
                search.chapterIndex = controller.currentIndex
                render(searchState, palette, { query -> onQueryChange.invoke(query) }) { hit ->
                    search.refresh()
                    controller.seekTo(controller.currentIndex, (hit as CursorRange).start)
                    panel.intValue = 0
                }
            }
            4 -> AnnotationComments(viewModel, commentHits.value, palette, { panel.intValue = 0 }, Modifier.weight(1f).fillMaxWidth())
            5 -> askRequest.value?.let { AskPanel(it, palette, { panel.intValue = 0 }, Modifier.weight(1f).fillMaxWidth()) }
            6 -> Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                if (state.settings != null) {
                    remember(palette, viewModel, stateHolder) { ReaderComposeLambda(palette, viewModel, stateHolder, 15) }.invoke(this, currentComposer, 0)
                }
            }
            else -> PageArea(viewModel, state, palette, library.selection, selected, holder, status, statusTicks, pageSize, Modifier.weight(1f).fillMaxWidth(), { overlay.value = !overlay.value }) { hits ->
                commentHits.value = hits
                panel.intValue = 4
            }
        }
        val selection = selected.value
        if (selection != null && selectedRange != null && panel.intValue == 0) {
            if (annotationDraft.value != null) {
                AnnotationEditor(annotationDraft) { note -> ActionFunction(library, selection, annotationDraft, 22).invoke(note) }
            } else {
                SelectionBar(selection, { library.selection.clear() }) {
                    TextButton({ annotationDraft.value = "" }) { (StringLabelComposable(22) as @Composable () -> Unit)() }
                    // The question on the selection (ActionFunction case 20): the selected text with the lines
                    // around it (ReaderController.extractSnippet); the session it closes is the selection's.
                    TextButton({
                        ActionFunction(holder, { session: Any?, text: Any?, snippet: Any? ->
                            askRequest.value = ReaderAiRequest(viewModel.bookId, ReaderAiMode.ASK, text as String, snippet as String)
                            (session as TextContextMenuSession).close()
                            panel.intValue = 5
                        }, controller, 20).invoke(object : TextContextMenuSession {
                            override fun close() = library.selection.clear()
                        })
                    }) { Text("就这段文字提问…") }
                    if (selectionAudio != null) {
                        // Selection speech (MultiStepContinuation variant 4) and an illustration of the passage.
                        TextButton({ selectionAudio().also { selectionVm.value = it }.speakSelection(viewModel.bookId, it.headText) }) { Text("语音朗读") }
                        TextButton({
                            val chapter = state.chapters.getOrNull(it.chapterIndex)?.title.orEmpty()
                            selectionAudio().also { selectionVm.value = it }.illustrateSelection(viewModel.bookId, state.book?.title.orEmpty(), chapter, it.headText, it.chapterIndex, it.range.first)
                            library.selection.clear()
                        }) { Text("选段插图") }
                    }
                }
            }
        }
        (selectionVm.value ?: audio)?.let { ReaderAudioPanel(it, palette) }
        val speech = audio?.playback as? SystemSpeechEngine
        LaunchedEffect(speech, listenAt.value) {
            val at = listenAt.value
            if (speech != null && at != null) {
                listenAt.value = null
                speech.seek(at.first, at.second)
            }
        }
        if (speech != null) ReadAloudBar(speech)
        val page = controller.currentItemUi
        // The status line: the chapter and the page PageArea selected (ActionFunction case 17), the
        // book's progress as a ring (ProgressDrawAction case 0), the clock and the battery (case 18).
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            statusTicks.intValue
            Text("${page.chapterTitle}  ${status.selectedPage + 1}/${state.totalPages}", Modifier.weight(1f))
            Canvas(Modifier.padding(end = 8.dp).size(16.dp), ProgressDrawAction(palette, state.progress, 0) as DrawScope.() -> Unit)
            val time = java.time.Instant.ofEpochMilli(status.time).atZone(java.time.ZoneId.systemDefault()).toLocalTime()
            Text("%02d:%02d".format(time.hour, time.minute) + if (status.batteryPercent >= 0) "  ${status.batteryPercent}%" else "")
        }
    }
    val chapterTitle = controller.currentItemUi.chapterTitle
    AbstractEncoder.ReaderOverlay(
        overlay.value, state.book?.title.orEmpty(), chapterTitle, state.chapterProgress, palette,
        onBack,
        { panel.intValue = if (panel.intValue == 1) 0 else 1 },
        // 添加书签, 上一章 and 下一章 (DispatchTask kinds 21-23), the slider (ReaderFunctionAdapter case 0).
        remember(viewModel) { DispatchTask(viewModel, 21) as Function0<Any?> },
        remember(viewModel) { DispatchTask(viewModel, 22) as Function0<Any?> },
        remember(viewModel) { DispatchTask(viewModel, 23) as Function0<Any?> },
        remember(viewModel) { ReaderFunctionAdapter(viewModel, 0) as Function1<Any?, Any?> },
        { panel.intValue = if (panel.intValue == 1) 0 else 1 },
        { panel.intValue = if (panel.intValue == 2) 0 else 2 },
        { panel.intValue = if (panel.intValue == 6) 0 else 6 },
        // SaveThemeButton's "听书" asks first (ListenDialog).
        { listenAsked.value = true },
        { onCompanion?.invoke(viewModel.bookId) },
        { panel.intValue = if (panel.intValue == 3) 0 else 3 },
        currentComposer, 0,
    )
    }
    }
    if (listenAsked.value) ListenDialog(controller, { listenAsked.value = false }) {
        listenAsked.value = false
        listenAt.value = controller.currentIndex to (controller.currentPage?.pages?.getOrNull(controller.selectedIndex)?.startOffset ?: controller.currentOffset)
        onListen()
    }
}

/**
 * 听书's question: ToolCallRenderer case 20 (the page's text is read aloud, about N characters; the
 * engine and voice are in the settings), 开始朗读 ([onStart], ContentRenderer case 11) and 取消 (case 15).
 */
@Composable
private fun ListenDialog(controller: ReaderController, onDismiss: () -> Unit, onStart: () -> Unit) {
    val text = (controller.currentItemUi as? LoadedPage)?.page?.runs?.joinToString("") { if (it.isLast) it.text + "\n" else it.text }?.trim().orEmpty()
    AlertDialog(
        onDismiss,
        { TextButton(onStart, content = ContentRenderer(11) as @Composable RowScope.() -> Unit) },
        dismissButton = { TextButton(onDismiss, content = ContentRenderer(15) as @Composable RowScope.() -> Unit) },
        text = ToolCallRenderer(text, 20) as @Composable () -> Unit,
    )
}

/**
 * A bookmark of the reader's list (StateDispatcher case 12, ListItemLambda kind 2): its label and
 * excerpt ([onOpen]), 删除书签 (BookScreenLambda case 4's icon: [onDelete]).
 */
@Composable
fun BookmarkRow(bookmark: BookmarkEntity, onOpen: (Any?) -> Any?, onDelete: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).clickable { onOpen(bookmark) }.padding(vertical = 8.dp)) {
            Text(bookmark.label)
            Text(bookmark.excerpt)
        }
        IconButton({ onDelete(bookmark) }) { (BookScreenLambda(4) as @Composable () -> Unit)() }
    }
}

/**
 * The current page: lays out the chapters for this area's size (ActionFunction case 19 keeps it in
 * [status] and [size]; font size 17 sp times the font scale, as the settings' size row shows it
 * (FontOptionsContent: round(scale × 17)); line height times the line spacing, a 16 dp margin times
 * the margin setting, the tree keeps no base for these two), in the chosen font, and draws each line
 * of the page at its place. Taps go to ComposeLambda case 11.
 */
@Composable
private fun PageArea(viewModel: ReaderViewModel, state: ReaderUiState, palette: ArcSpec, selection: TextSelection, selected: MutableState<ChapterState?>, holder: PageHolder, status: PageAdapter, statusTicks: MutableIntState, size: MutableState<IntSize>, modifier: Modifier, onTap: () -> Unit, onMarker: (List<AnnotationEntity>) -> Unit) {
    val controller = viewModel.controller
    val density = LocalDensity.current
    val settings = state.settings
    val annotations by viewModel.annotations.collectAsState()
    val range by selection.range.collectAsState()
    val resize = remember { ActionFunction(status, SizeListener(), size, 19) }
    // The page shown goes to the status line (ActionFunction case 17; its first page also drops the
    // selected text of [holder]).
    val pageSelected = remember { ActionFunction(holder, status, statusTicks, 17) }
    LaunchedEffect(state.currentIndex, state.selectedIndex) { pageSelected.invoke(state.selectedIndex) }
    run {
        val width = size.value.width
        val height = size.value.height
        val fontPx = with(density) { (17 * (settings?.fontSize ?: 1f)).dp.toPx() }
        val marginPx = with(density) { (16 * (settings?.margin ?: 1f)).dp.toPx() }
        val lineHeight = fontPx * (settings?.lineSpacing ?: 1.7f)
        // The font chips: 默认, 宋体, 黑体, 等宽.
        val typeface = when (settings?.fontFamily ?: ReaderFont.DEFAULT) {
            ReaderFont.SERIF -> Typeface.SERIF
            ReaderFont.SANS -> Typeface.SANS_SERIF
            ReaderFont.MONO -> Typeface.MONOSPACE
            else -> Typeface.DEFAULT
        }
        LaunchedEffect(width, height, fontPx, marginPx, lineHeight, typeface) {
            // Not measured yet.
            if (width <= 0 || height <= 0) return@LaunchedEffect
            // Back from a panel with nothing changed, the chapters keep their layout (laying them out
            // again would show no page for a moment and cancel a page turn started meanwhile).
            val laidOutFor = listOf(width, height, fontPx, marginPx, lineHeight, typeface)
            if (viewModel.laidOutFor == laidOutFor) return@LaunchedEffect
            viewModel.laidOutFor = laidOutFor
            val normal = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = fontPx; this.typeface = typeface }
            val title = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = fontPx * 1.3f; this.typeface = Typeface.create(typeface, Typeface.BOLD) }
            val contentWidth = (width - 2 * marginPx).coerceAtLeast(1f)
            val contentHeight = (height - 2 * marginPx).coerceAtLeast(1f)
            controller.source = TextLineLayout(
                PageParams(contentWidth, contentHeight, contentHeight, lineHeight, lineHeight, lineHeight * 1.3f, 0f, lineHeight, 0f, 0f),
                PaintTextMeasurer(normal, title),
            )
            // Chapters laid out before (or without) this size, font and spacing are laid out again.
            controller.relayout()
        }
        val area = remember(width, height, fontPx, marginPx, annotations) {
            PageTapArea(controller, width, height, marginPx, marginPx, PageTextMetrics(width - 2 * marginPx, fontPx, marginPx), annotations)
        }
        val tap = remember(area) {
            ComposeLambda(
                area,
                selection,
                { hits: Any? -> @Suppress("UNCHECKED_CAST") onMarker(hits as List<AnnotationEntity>) },
                // Past the chapter's first or last page, ReaderFunctionAdapter case 2 (onBoundaryHit).
                PageTurner { direction -> viewModel.turnPage(direction, ReaderFunctionAdapter(viewModel, 2)) },
                // A tap in the middle band shows or hides the overlay.
                { onTap() },
                11,
            )
        }
        // A long press selects the line under it (the selection bar then shows).
        val onLongPress = { offset: Offset ->
            area.lineAt(offset)?.let { (page, run) ->
                selected.value = ChapterState(page.chapterIndex, run.text.trim(), run.index until run.index + run.length)
                holder.text = run.text.trim()
                holder.range = run.index until run.index + run.length
                selection.select(run.index, run.index + run.length)
            }
            Unit
        }
        // Read with the state so that every published position redraws the page.
        val page = if (state.currentIndex >= 0) controller.currentItemUi as? LoadedPage else null
        val chosen = range?.takeIf { selected.value?.chapterIndex == page?.chapterIndex }
        // The page-turn frame (PageCurlDrawer's draw lambda): the background and the selection under
        // the text; while a page turns, the two pages' pictures as the chosen animation moves them.
        val turn = viewModel.pageTurn
        val background = Color(palette.background.toULong()).toArgb()
        val bitmaps = remember(width, height, background) { PageBitmaps(background) }
        val session = remember { RenderSession() }
        val arcs = remember { ArcPainter() }
        SideEffect {
            arcs.source.set(Offset(marginPx, marginPx))
            arcs.frame = chosen?.let { range -> page?.page?.runs?.filter { it.text.isNotEmpty() && it.index < range.last + 1 && it.index + it.length > range.first }
                ?.map { ArcPoint(it.indent, it.start, it.indent + textPaint(fontPx, typeface, it.bold).measureText(it.text), it.start + lineHeight) }?.takeIf { it.isNotEmpty() }?.let(::ArcFrame) }
        }
        val drawer = settings?.let { PageCurlDrawer(turn, it, bitmaps, palette, arcs, session, 1) }
        // A page shown after a tap turned it: both pages are drawn as pictures and moved (仿真 curls,
        // 覆盖 slides the page over the next, 平移 moves both; 无 shows the new page at once).
        val shown = remember { arrayOfNulls<LoadedPage>(1) }
        LaunchedEffect(page) {
            // A chapter still loading shows no page: the turn waits for the page it brings.
            if (page == null) return@LaunchedEffect
            val before = shown[0]
            shown[0] = page
            // The first page this area shows (a tap may come before its effects run): a turn asked
            // meanwhile is kept for the page it brings.
            if (before == null) return@LaunchedEffect
            val direction = viewModel.turnAsked ?: return@LaunchedEffect
            viewModel.turnAsked = null
            val animation = settings?.pageTurnAnimation ?: PageTurnAnimation.NONE
            if (before == page || animation == PageTurnAnimation.NONE || width <= 0 || height <= 0) return@LaunchedEffect
            fun picture(shownPage: LoadedPage) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = android.graphics.Canvas(bitmap)
                canvas.drawColor(background)
                shownPage.page.runs.filter { it.text.isNotEmpty() }.forEach { run ->
                    val paint = textPaint(fontPx, typeface, run.bold).apply { color = Color(palette.content.toULong()).toArgb() }
                    canvas.drawText(run.text, marginPx + run.indent, marginPx + run.start - paint.ascent(), paint)
                }
            }
            bitmaps.from = picture(before)
            bitmaps.to = picture(page)
            session.invalidate()
            val w = width.toFloat()
            fun moveTo(progress: Float) {
                if (animation == PageTurnAnimation.SIMULATION) {
                    // The touch point runs from the right edge across the page (NEXT), or back.
                    turn.startOffset.floatValue = if (direction == PageTurnDirection.NEXT) w - 2 * w * progress else -w + 2 * w * progress
                    turn.endOffset.floatValue = height * 0.9f
                    turn.currentOffset.floatValue = turn.startOffset.floatValue
                } else {
                    turn.startOffset.floatValue = 0f
                    turn.endOffset.floatValue = height.toFloat()
                    turn.currentOffset.floatValue = if (direction == PageTurnDirection.NEXT) w * progress else -w * progress
                }
            }
            moveTo(0f)
            turn.reversed.value = false
            turn.direction.value = direction
            turn.enabled.value = true
            try {
                animate(0f, 1f, animationSpec = tween(400)) { progress, _ -> moveTo(progress) }
            } finally {
                turn.enabled.value = false
                turn.direction.value = null
            }
        }
        PageBox(modifier.onSizeChanged { resize.invoke(it) }.clipToBounds()
            .drawWithContent { drawer?.invoke(this); if (drawer == null || !turn.enabled.value) drawContent() }
            .pointerInput(tap) { detectTapGestures(onLongPress = onLongPress) { offset -> tap.invoke(offset, false) } }) {
            page?.page?.runs?.forEach { run ->
                if (run.text.isNotEmpty()) {
                    Text(
                        run.text,
                        Modifier.offset { IntOffset((marginPx + run.indent).toInt(), (marginPx + run.start).toInt()) },
                        fontSize = with(density) { (if (run.bold) fontPx * 1.3f else fontPx).toSp() },
                        fontFamily = FontFamily(typeface),
                        maxLines = 1,
                        softWrap = false,
                    )
                }
            }
            // The annotations' margin markers, laid out as case 11 hit-tests them; each shows its count.
            if (page != null) {
                val spacing = (fontPx * 0.72f).coerceAtLeast(8f)
                AnnotationMarkers.layout(page.page, annotations.filter { it.chapterIndex == page.chapterIndex }, spacing, 0.35f * spacing, (width - 2 * marginPx) * 0.9f + marginPx).clusters.forEach { cluster ->
                    Text(
                        cluster.annotations.size.toString(),
                        Modifier.offset { IntOffset((marginPx + cluster.x).toInt(), (marginPx + cluster.y - fontPx / 2).toInt()) },
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = with(density) { (fontPx * 0.7f).toSp() },
                    )
                }
            }
        }
    }
}

/** The page's box: its lines and markers at their offsets, placed as a Box places them (PageCurlDrawer case 0). */
@Composable
private fun PageBox(modifier: Modifier, content: @Composable () -> Unit) = Layout(content, modifier) { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }.toTypedArray()
    val width = Ref.IntRef().apply { element = constraints.maxWidth }
    val height = Ref.IntRef().apply { element = constraints.maxHeight }
    layout(width.element, height.element) { PageCurlDrawer(placeables, measurables, this@Layout, width, height, Alignment.TopStart, 0).invoke(this) }
}

/** The page's text paint: the body size, or 1.3 times it in bold for titles. */
private fun textPaint(fontPx: Float, typeface: Typeface, bold: Boolean) =
    Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = if (bold) fontPx * 1.3f else fontPx; this.typeface = if (bold) Typeface.create(typeface, Typeface.BOLD) else typeface }
