/*
 * Runs view-model jobs and UI, flow, database and worker helpers as suspending code. A
 * ChapterCoroutine instance is itself a suspending block: invoke picks one of three view-model
 * jobs (book import, persona save, entry save) by caseId and casts first and second to that job's
 * argument types. The view-model jobs share one shape: set a busy flag, run the work inside
 * runCatching, emit a success event, rethrow CancellationException, emit an error message with
 * fixed fallback text, then clear the flag. layoutPages turns one chapter's text into pages
 * through a LayoutBuilder. loadBookChapters loads a book, fills the reader controller's chapter
 * offsets and seeks to the last read position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.internal.ThreadLocalElement

import androidx.compose.animation.core.InfiniteTransition
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.concurrent.withLock
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.awaitWithin
import androidx.concurrent.futures.await
import androidx.work.Logger
import androidx.work.ListenableWorker
import androidx.work.ForegroundUpdater
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.withTransaction
/**
 * The suspending blocks launched from the view models and the library pieces below, selected by
 * caseId: 5 imports a book from a Uri (first: the bookshelf view model, second: the Uri), 11
 * saves a persona form (first: the editor view model, second: its state), 14 saves an entry draft.
 * Java callers construct it as (first, second, null, caseId) and launch it.
 */
class ChapterCoroutine(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. A first/second pair of the wrong types fails with
     * ClassCastException before any work starts, and an unknown caseId throws
     * IllegalArgumentException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            // For example, caseId 5 with a BookshelfViewModel and a Uri runs importBook on them.
            5 -> importBook(first as BookshelfViewModel, second as Uri)
            11 -> savePersona(first as PersonaEditorViewModel, second as PersonaEditorState)
            14 -> saveEntry(first as EntryViewModel, second as EntryDraft)
            else -> throw IllegalArgumentException("No launched block for case $caseId")
        }
    }

    /**
     * The work is done by a ScopeBlock built from the four arguments. The Nothing return type
     * means this call ends only by throwing, and cancellation counts as throwing.
     */
    suspend fun runGestures(
        scope: GestureScope,
        onEvent: (Any?) -> Any?,
        state: GestureState,
        config: GestureConfig,
    ): Nothing = coroutineScope(ScopeBlock(scope, onEvent, state, config, null, 0))

    suspend fun <T, V : AnimationVector> animateToTarget(
        target: T,
        animatable: Animatable<T, V>,
        animationSpec: State<AnimationSpec<T>>,
        listener: State<((T) -> Unit)?>,
    ) {
        // When the target is already the animatable's target, the running animation is not
        // restarted and the listener is not called again.
        if (target == animatable.targetValue) {
            return
        }
        // The spec is read through State at call time, so the latest spec is used. animateTo
        // suspends until the animation finishes.
        animatable.animateTo(target, animationSpec.value)
        // The listener is read again after the suspension, so a callback swapped in during the
        // animation is the one called, and it receives the final value.
        listener.value?.invoke(animatable.value)
    }

    suspend fun collectMainEvents(
        scope: CoroutineScope,
        viewModel: MainViewModel,
        messageHost: androidx.compose.material3.SnackbarHostState,
        context: Context,
    ) {
        // Suspends for as long as the events flow keeps emitting. Each event goes to a
        // MainEventCollector that holds the snackbar host, the scope and the context.
        viewModel.events.collect(MainEventCollector(messageHost, scope, context))
    }

    suspend fun collectBookshelfEvents(
        viewModel: BookshelfViewModel,
        onOpen: (Any?) -> Any?,
        onEdit: (Any?) -> Any?,
        messageHost: androidx.compose.material3.SnackbarHostState,
        onPreview: (Any?) -> Any? = {},
    ) {
        // When onPreview is not given, it defaults to a lambda that does nothing, so preview
        // effects are ignored.
        viewModel.effects.collect(BookshelfEventCollector(onOpen, onEdit, messageHost, 3, onPreview))
    }

    suspend fun deleteBook(viewModel: BookshelfViewModel, book: BookEntity) {
        // A failed file delete becomes an error message on messages. A successful delete emits
        // nothing.
        val result = runCatching { viewModel.books.deleteBookFiles(book) }
        if (result.exceptionOrNull() == null) {
            return
        }
        viewModel.messages.emit(ErrorEvent("\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"))
    }

    suspend fun importBook(viewModel: BookshelfViewModel, uri: Uri) {
        val importing = viewModel.importing
        val messages = viewModel.messages
        // The importing flag is set before the import starts and cleared at the end, after the
        // outcome or error event has been emitted.
        importing.value = true
        val result = runCatching {
            val importer = viewModel.importer
            // The import block runs on Dispatchers.IO and its result is cast to ImportResult.
            withContext(Dispatchers.IO, EpubImportBlock(importer, uri)) as ImportResult
        }
        if (result.isSuccess) {
            // Each of the three outcomes maps to its own event. ImportSucceeded and ImportSkipped
            // carry the book, and ImportPreviewReady carries only its sessionId.
            when (val outcome = result.getOrThrow()) {
                is ImportSucceeded -> messages.emit(ImportedEvent(outcome.book))
                is ImportSkipped -> messages.emit(SkippedEvent(outcome.book))
                is ImportPreviewReady -> messages.emit(PreviewEvent(outcome.sessionId))
            }
        }
        val error = result.exceptionOrNull()
        // Cancellation is rethrown so the coroutine stops instead of reporting the cancellation as
        // a failed import.
        if (error is CancellationException) throw error
        if (error != null) {
            // The throwable's message is shown when it has one. Otherwise fixed fallback text is
            // used.
            messages.emit(ErrorEvent(error.message ?: "\u5bfc\u5165\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u6587\u4ef6"))
        }
        importing.value = false
    }

    /**
     * Returns as soon as the callback call returns. The captured Rect arrives later through
     * onReady. The CancellationSignal is a fresh one that nothing else holds.
     */
    suspend fun captureScreenshot(
        handler: android.view.ScrollCaptureCallback,
        session: ScrollCaptureSession,
        captureArea: Rect,
        onReady: Consumer<Rect>,
    ) {
        // The capture area is converted to an IntRect for the handler, and its result back to a
        // Rect for the consumer.
        // ComposeScrollCaptureCallback's suspending request is private; its public callback
        // launches the same request and hands the captured Rect to the consumer.
        handler.onScrollCaptureImageRequest(session, android.os.CancellationSignal(), captureArea, onReady)
    }

    /**
     * Handles one command from launchSharing's collectLatest. START collects upstream into shared
     * until the next command cancels it. STOP does nothing here, because that cancellation has
     * already stopped the previous START.
     */
    suspend fun handleSharingCommand(
        command: SharingCommand,
        upstream: Flow<Any?>,
        shared: MutableSharedFlow<Any?>,
        initialValue: Any?,
    ) {
        when (command) {
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // NO_VALUE marks that no initial value exists. In that case the replay cache is
                // cleared; otherwise the initial value is emitted so the replay again holds it.
                if (initialValue === kotlinx.coroutines.flow.NO_VALUE) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(initialValue)
                }
            }
        }
    }

    suspend fun launchSharing(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableSharedFlow<Any?>,
        initialValue: Any?,
    ) {
        // Eagerly starts collecting at once and keeps collecting until the surrounding scope is
        // cancelled.
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
            return
        }
        // For other strategies, the strategy's commands are derived from the live subscriber
        // count. distinctUntilChanged drops repeated commands, so a second START does not restart
        // collection. collectLatest cancels the handling of the previous command when a new one
        // arrives.
        if (started !== SharingStarted.Lazily) {
            started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command -> handleSharingCommand(command, upstream, shared, initialValue) }
            return
        }
        // Lazily: wait for the first subscriber before collecting
        shared.subscriptionCount.first { it > 0 }
        upstream.collect(shared)
    }

    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    suspend fun runInfiniteTransition(
        scope: CoroutineScope,
        playTime: MutableState<Any?>,
        transition: InfiniteTransition,
    ): Nothing {
        // durationScale is a mutable box shared with FrameBlock and read after each frame. It
        // starts at 1, so the first frame never waits.
        val durationScale = kotlin.jvm.internal.Ref.FloatRef()
        durationScale.element = 1f
        while (true) {
            val onFrame = FrameBlock(playTime, transition, durationScale, scope)
            // When the context carries an InfiniteAnimationPolicy, each frame wait runs through
            // its onInfiniteOperation. Otherwise the wait goes straight to the frame clock.
            val policy = coroutineContext[InfiniteAnimationPolicy]
            if (policy != null) {
                policy.onInfiniteOperation { coroutineContext.monotonicFrameClock.withFrameNanos(onFrame) }
            } else {
                coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
            }
            // Animations are disabled: suspend until the duration scale becomes positive again
            if (durationScale.element == 0f) {
                // Suspends until the scope's MotionDurationScale becomes positive. snapshotFlow
                // re-reads it whenever the snapshot state it reads changes.
                snapshotFlow { scope.coroutineContext.durationScale }.first { it > 0f }
            }
        }
    }

    suspend fun animateSeek(
        scope: CoroutineScope,
        state: androidx.compose.animation.core.SeekableTransitionState<Any?>,
        target: Any?,
        transition: androidx.compose.animation.core.Transition<Any?>,
    ) {
        // The fraction is read once, before either branch. The else branch uses it as both the
        // start value and the basis for the remaining duration.
        val fraction = state.fraction
        if (state.currentState != target) {
            // animateTo does nothing while the state has no transition, and runs under the
            // state's mutex.
            state.animateTo(target)
        } else {
            // Nanoseconds are converted to milliseconds, so a total of 400,000,000 ns gives 400
            // ms.
            val durationMillis = transition.totalDurationNanos / 1000000L
            val start = fraction
            // The remaining time scales with the progress. With a fraction of 0.5 and 400 ms, the
            // tween lasts 200 ms and runs from 0.5 to 0 with zero initial velocity.
            val spec = tween<Float>((fraction * durationMillis).toInt())
            // Each animation frame launches a separate coroutine in scope, so the seekTo and
            // snapTo calls do not block the animation's frame callback.
            animate(start, 0f, 0f, spec) { value, _ ->
                scope.launch {
                    // The transition is seeked back towards the current state, and snapped to the
                    // target once the fraction reaches 0.
                    if (value > 0f) {
                        state.seekTo(value)
                    }
                    if (value == 0f) {
                        state.snapTo(target)
                    }
                }
            }
        }
    }

    /**
     * Saves the persona editor's form as a [Persona] row: the four text fields are trimmed,
     * example dialogs with a blank side and world-book entries with blank content are dropped,
     * and the enabled tools are stored in the registry's order.
     */
    suspend fun savePersona(viewModel: PersonaEditorViewModel, form: PersonaEditorState) {
        val result = runCatching {
            val subtitle = form.subtitle.trim()
            val personality = form.personality.trim()
            val speakingStyle = form.speakingStyle.trim()
            val greeting = form.greeting.trim()
            // A dialog pair is kept only if both sides have non-blank text. For example, the name
            // "Hi" with a value of "  " is dropped.
            val dialogs = form.dialogs.filter { !(it as TextPairEntry).name.isBlank() && !it.value.isBlank() } as List<TextPairEntry>
            val dialogsJson = JsonCodec.encodeHeaders(dialogs)
            val worldBook = form.worldBook.filter { !(it as PersonaLoreEntry).content.isBlank() }
            // The kept world-book entries are written as a JSON array through a list serializer
            // built on PersonaLoreEntrySerializer.
            val worldBookJson = JsonCodec.json.encodeToString(ListSerializer(PersonaLoreEntrySerializer.INSTANCE as kotlinx.serialization.KSerializer<Any?>), worldBook)
            // Features keep the order of TagOptions.options, not the form's order, and keys unknown
            // to TagOptions are dropped.
            val tools = TagOptions.options
                .map { (it as Pair<*, *>).first as String }
                .filter { form.enabledTools.contains(it) }
            val toolsJson = JsonCodec.encodeFeatures(tools)
            // The Persona is built positionally, so the argument order must match its constructor.
            // The name and the avatar path are stored untrimmed.
            val entity = Persona(
                form.personaId,
                form.name,
                form.avatarPath,
                subtitle,
                personality,
                speakingStyle,
                greeting,
                dialogsJson,
                form.isRoleplay,
                toolsJson,
                worldBookJson,
                form.worldBookEnabled,
                form.chatModelId,
                form.avatarUploaded,
                0L,
            )
            // Any exception thrown by building the JSON or by save is captured by runCatching, and
            // none of the success steps below run.
            viewModel.personaSource.save(entity)
        }
        if (result.isSuccess) {
            // Updated only after a successful save, together with the Saved event, so a failed
            // save leaves the view model unchanged.
            viewModel.originalName = form.avatarPath
            viewModel.uiEvent.send(UiEvent.Saved)
        }
        // On success, exceptionOrNull is null, so the function returns here.
        val error = result.exceptionOrNull() ?: return
        if (error is CancellationException) throw error
        // Uses the throwable's message if it has one, and fixed fallback text otherwise.
        viewModel.uiEvent.send(UiEvent.Error(error.message ?: "\u4fdd\u5b58\u5931\u8d25"))
    }

    suspend fun deleteEntry(viewModel: EntryViewModel, entry: StoredEntry) {
        val events = viewModel.events
        // A successful delete emits DeletedEvent and returns. Any failure emits one fixed message.
        val result = runCatching { viewModel.repository.delete(entry) }
        if (result.isSuccess) {
            events.emit(DeletedEvent)
            return
        }
        events.emit(MessageEvent("\u5220\u9664\u5931\u8d25"))
    }

    suspend fun removeEntry(viewModel: EntryViewModel, ref: EntryRef) {
        val result = runCatching {
            val repository = viewModel.repository
            // RemoveBlock runs inside Room's withTransaction, so an exception rolls back every
            // change the block made. A successful removal emits nothing.
            repository.database.withTransaction(RemoveBlock(repository, ref.id, null, 0))
        }
        if (result.isSuccess) {
            return
        }
        viewModel.events.emit(MessageEvent("\u5220\u9664\u5931\u8d25"))
    }

    suspend fun saveEntry(viewModel: EntryViewModel, draft: EntryDraft) {
        // The saving flag stays true until the events below have been emitted.
        viewModel.saving.value = true
        val result = runCatching {
            val repository = viewModel.repository
            // The draft's id is replaced by currentId. The id returned by save is then stored back
            // into currentId, so the next save from the same editor carries that id.
            repository.save(draft.copy(id = viewModel.currentId.value))
        }
        if (result.isSuccess) {
            viewModel.currentId.value = result.getOrThrow()
            viewModel.events.emit(MessageEvent("\u5df2\u4fdd\u5b58"))
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        if (error != null) {
            viewModel.events.emit(MessageEvent(error.message ?: "\u4fdd\u5b58\u5931\u8d25"))
        }
        viewModel.saving.value = false
    }

    suspend fun layoutPages(
        layoutContext: TextLineLayout,
        chapterOffset: Int,
        rawContent: String,
        normalizedContent: String,
        chapterInfo: Map<*, Any>,
    ): ChapterLayout {
        // Image spans are looked up under the chapter offset written as a string. A missing key
        // gives an empty list.
        @Suppress("UNCHECKED_CAST")
        val imageSpans = (chapterInfo[chapterOffset.toString()] as List<ImageSpanInfo>?) ?: emptyList()
        val style = layoutContext.params
        val pageWidth = style.width
        val cursor = LayoutBuilder(layoutContext)
        // Spans are keyed by character offset. When two spans share an offset, associateBy keeps
        // the last one.
        val imageSpanMap = imageSpans.associateBy { it.offset }
        // The trimmed rawContent serves as the chapter title. It is compared with the first line
        // and laid out as the title.
        val trimmedTitle = rawContent.trim()
        var lineStart = 0
        var isFirstLine = true

        // The <= bound lets a final empty line be processed. Text "ab\n" yields "ab" and then "",
        // and empty text yields one empty line with lineStart 0 and lineEnd 0.
        while (lineStart <= normalizedContent.length) {
            val newlineIndex = normalizedContent.indexOf('\n', startIndex = lineStart)
            val lineEnd = if (newlineIndex >= 0) newlineIndex else normalizedContent.length
            val lineText = normalizedContent.substring(lineStart, lineEnd)
            val isLastLine = newlineIndex < 0
            // Fetched from the cursor at the start of each line. Its isNotEmpty checks decide
            // whether the title, empty-line and paragraph gaps are added.
            val plainRuns = cursor.pendingItems

            // The topGap is added only once, before the first line.
            if (isFirstLine) {
                val paragraphSpacing = style.topGap
                val titleGap = style.titleGap

                if (paragraphSpacing > 0f) {
                    cursor.currentWidth += paragraphSpacing
                }

                // When the first line equals the title after trimming, the line is laid out as the
                // title and consumed. It is not laid out again as body text.
                if (trimmedTitle.isNotEmpty() && lineText.trim() == trimmedTitle) {
                    layoutContext.layoutText(cursor, lineText, lineStart, true, false)
                    if (titleGap > 0f && plainRuns.isNotEmpty()) {
                        cursor.currentWidth += titleGap
                    }
                    lineStart = lineEnd + 1
                    if (isLastLine) {
                        break
                    }
                    isFirstLine = false
                    continue
                }

                // The title is not part of the text, so it is laid out on its own first
                if (trimmedTitle.isNotEmpty()) {
                    // Otherwise the title is laid out separately, and the first line then goes
                    // through the normal handling below.
                    layoutContext.layoutText(cursor, trimmedTitle, lineStart, true, true)
                    if (titleGap > 0f && plainRuns.isNotEmpty()) {
                        cursor.currentWidth += titleGap
                    }
                }
                isFirstLine = false
            }

            // A line counts as an image only when it is exactly the bracketed marker or a single
            // U+FFFC character and a span exists at its start offset. A marker without a span is
            // laid out as text.
            val imageInfo = if (lineText == "［图片］" || (lineText.length == 1 && lineText[0] == '\uFFFC')) {
                imageSpanMap[lineStart]
            } else {
                null
            }

            when {
                imageInfo != null -> {
                    val intrinsicWidth = imageInfo.width
                    val contentWidth = lineText.length
                    val intrinsicHeight = imageInfo.height.coerceAtLeast(1)
                    // Clamping the height to at least 1 avoids division by zero, and the ratio is
                    // kept between 0.2 and 5.
                    val aspectRatio = (intrinsicWidth.toFloat() / intrinsicHeight.toFloat())
                        .coerceIn(0.2f, 5f)
                    // The content size is the page width capped at the image's own width, so an
                    // image is never enlarged past its pixel width.
                    val imageContentHeight = pageWidth
                        .coerceAtMost((intrinsicWidth.coerceAtLeast(1)).toFloat())
                    val lineWidth = imageContentHeight / aspectRatio
                    val maxHeight = style.height * 0.72f
                    val finalContentHeight: Float
                    val finalLineWidth: Float
                    // Example: pageWidth 1000, image 400x800, style height 1000. The ratio is 0.5
                    // and the content size is 400. lineWidth is 800, which exceeds the maximum of
                    // 720, so it becomes 720 and the content size becomes 360.
                    if (lineWidth > maxHeight) {
                        finalLineWidth = maxHeight
                        finalContentHeight = finalLineWidth * aspectRatio
                    } else {
                        finalContentHeight = imageContentHeight
                        finalLineWidth = lineWidth
                    }
                    // ensureFits is called before currentWidth is read, so top reflects any change
                    // it makes.
                    cursor.ensureFits(finalLineWidth)
                    val top = cursor.currentWidth
                    val bottom = top + finalLineWidth
                    val baseline = bottom
                    // Centres the image across the page. With the numbers above, (1000 - 360) / 2
                    // gives 320.
                    val verticalOffset = (pageWidth - finalContentHeight) / 2f
                    // The run keeps the placeholder form the line used, so contentWidth and the
                    // text stay consistent with the source line.
                    val displayText = if (contentWidth == 1) "\uFFFC" else "［图片］"
                    cursor.add(
                        TextRun(
                            displayText,
                            emptyList(),
                            top,
                            bottom,
                            baseline,
                            verticalOffset,
                            false,
                            true,
                            lineStart,
                            contentWidth,
                            ImageRunStyle(
                                imageInfo.source,
                                finalContentHeight,
                                finalLineWidth,
                                imageInfo.description,
                            ),
                        ),
                        finalLineWidth,
                    )
                }

                lineText.isNotEmpty() -> {
                    layoutContext.layoutText(cursor, lineText, lineStart, false, false)
                }

                else -> {
                    // A blank line adds nothing while no runs and no lines exist, so leading blank
                    // lines add no space. An empty run is added only when runs are pending; with
                    // finished lines but no pending runs, only ensureFits is called.
                    val emptyLineSpacing = layoutContext.normalMetrics
                    if (plainRuns.isNotEmpty() || cursor.lines.isNotEmpty()) {
                        cursor.ensureFits(emptyLineSpacing.height)
                        if (plainRuns.isNotEmpty()) {
                            val top = cursor.currentWidth
                            val bottom = top + emptyLineSpacing.height - emptyLineSpacing.descent
                            cursor.add(
                                TextRun(
                                    "",
                                    emptyList(),
                                    top,
                                    bottom,
                                    top + emptyLineSpacing.height,
                                    0f,
                                    false,
                                    true,
                                    lineStart,
                                    0,
                                ),
                                style.lineGap,
                            )
                        }
                    }
                }
            }

            val paragraphSpacingAfter = style.paragraphGap
            // The paragraph gap follows every line, but only while runs are pending.
            if (paragraphSpacingAfter > 0f && plainRuns.isNotEmpty()) {
                cursor.currentWidth += paragraphSpacingAfter
            }
            lineStart = lineEnd + 1
            if (isLastLine) {
                break
            }
        }

        // The final flush turns any pending runs into a last line before the pages are returned.
        cursor.flushLine(true)
        @Suppress("UNCHECKED_CAST")
        return ChapterLayout(chapterOffset, rawContent, cursor.lines as List<Page>)
    }

    suspend fun loadBookChapters(viewModel: ReaderViewModel) {
        val controller = viewModel.controller
        val bookId = viewModel.bookId
        val books = viewModel.books
        val uiState = viewModel.uiState
        val found = books.bookDao.findBook(bookId)
        // A missing book ends loading with a message, before settings or chapters are read.
        if (found == null) {
            uiState.update { it.copy(isLoading = false, message = "\u4e66\u7c4d\u4e0d\u5b58\u5728") }
            return
        }
        var book = found
        // Only the first value of the settings flow is used. Later changes to the settings are not
        // collected here.
        val settings = viewModel.preferences.settings.first()
        uiState.update { it.copy(book = book, settings = settings) }
        // Content that is not prepared yet has to be prepared before chapters can be read
        if (book.textVersion < 1) {
            uiState.update { it.copy(isPreparing = true) }
            val ready = viewModel.prepareContent()
            uiState.update { it.copy(isPreparing = false) }
            if (!ready) {
                uiState.update {
                    it.copy(
                        isLoading = false,
                        message = "\u6b63\u6587\u8fd8\u5728\u51c6\u5907\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                    )
                }
                return
            }
        }
        val chapters = books.loadChapters(bookId)
        if (chapters.isEmpty()) {
            uiState.update { it.copy(isLoading = false, message = "\u672c\u4e66\u6ca1\u6709\u7ae0\u8282") }
            return
        }
        viewModel.chapters = chapters
        controller.setOptions(viewModel.loadImageSpans())
        val chapterInfos = chapters.map { ChapterMeta(it.chapterIndex, it.title, it.charCount) }
        controller.items = chapterInfos
        // The offsets are prefix sums with one extra slot. Character counts of 100, 250 and 50
        // give [0, 100, 350, 400], and a totalLength of 400.
        controller.offsets = LongArray(chapterInfos.size + 1)
        for (i in chapterInfos.indices) {
            controller.offsets[i + 1] = controller.offsets[i] + chapterInfos[i].charCount
        }
        controller.totalLength = controller.offsets.lastOrNull() ?: 0L
        // The book is read again so the last-read fields reflect writes made during preparation.
        // If the row is gone now, the earlier copy is kept.
        val latest = books.bookDao.findBook(bookId)
        if (latest != null) {
            book = latest
        }
        uiState.update {
            it.copy(
                book = book,
                chapters = chapters,
                chapterIndex = book.lastReadChapterIndex,
                position = book.lastReadCharOffset,
                isLoading = false,
            )
        }
        viewModel.isLoaded = true
        val lastIndex = book.lastReadChapterIndex
        val lastPosition = book.lastReadCharOffset
        // The index is clamped to the chapter range and the offset to zero or above. A saved index
        // of 7 with 5 chapters becomes 4.
        controller.currentIndex = lastIndex.coerceIn(0, (controller.items.size - 1).coerceAtLeast(0))
        controller.currentOffset = lastPosition.coerceAtLeast(0)
        controller.seekTo(controller.currentIndex, controller.currentOffset)
        if (book.textVersion < 2) {
            // The watch is launched in viewModelScope, so it runs on after this function returns.
            viewModel.viewModelScope.launch(block = StoredTextWatch(viewModel))
        }
    }

    suspend fun runLocked(mutex: Mutex, operation: suspend CoroutineScope.() -> Unit) {
        // The mutex stays held until coroutineScope returns, which includes waiting for every
        // child coroutine the operation launches.
        mutex.withLock {
            coroutineScope(operation)
        }
    }

    suspend fun runOnMainThread(
        scope: CoroutineScope,
        owner: androidx.lifecycle.Lifecycle,
        request: androidx.lifecycle.Lifecycle.State,
        operation: suspend CoroutineScope.() -> Unit,
    ) {
        // Main.immediate runs the block without a redispatch when the caller is already on the
        // main thread.
        // The block is lifecycle's repeatOnLifecycle: it starts the operation each time the
        // lifecycle reaches request and cancels it when it falls below.
        withContext(Dispatchers.Main.immediate) { owner.repeatOnLifecycle(request, operation) }
    }

    suspend fun startTransaction(
        scope: CoroutineScope,
        database: RoomDatabase,
        continuation: CancellableContinuation<Any?>,
        block: suspend CoroutineScope.() -> Any?,
    ) {
        // The scope's interceptor must be a CoroutineDispatcher. If it is missing, the !! throws;
        // if it is another kind of interceptor, the cast throws.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!! as CoroutineDispatcher
        val element = TransactionElement(dispatcher)
        val transactionContext = dispatcher + element
        // While the block runs, the database's transaction thread-local holds the transaction
        // context on whichever thread runs it, so nested Room calls can see the ongoing
        // transaction.
        val context = transactionContext + ThreadLocalElement(transactionContext, database.suspendingTransactionContext)
        // The continuation is resumed only with a normal result. An exception from the block
        // propagates without resuming it here.
        continuation.resume(withContext(context, block))
    }

    suspend fun launchExclusive(
        owner: CoroutineScope,
        initializer: (CoroutineScope) -> Any?,
        currentJob: AtomicReference<ActiveSession?>,
        block: suspend (Any?) -> Any?,
    ): Any? {
        // A session pairs the owner's Job with the initializer's result, computed before the
        // previous session is stopped.
        val session = ActiveSession(owner.coroutineContext.job, initializer(owner))
        // getAndSet installs the new session atomically, and the previous session's job is
        // cancelled and awaited before this block runs.
        currentJob.getAndSet(session)?.job?.cancelAndJoin()
        try {
            return block(session.value)
        } finally {
            while (true) {
                // The slot is cleared only if it still holds this session. A session installed by
                // a later call is left in place.
                val completedJob = currentJob.compareAndSet(session, null)
                if (completedJob) {
                    break
                }
                // The loop retries only when the compare fails even though the slot still holds
                // this session.
                if (currentJob.get() != session) {
                    break
                }
            }
        }
    }

    internal suspend fun drainQueue(scope: CoroutineScope, loop: androidx.compose.foundation.gestures.MouseWheelScrollingLogic) {
        // Foundation's mouse-wheel loop: while active, receive each wheel delta from the channel
        // (receive suspends until a request arrives) and dispatch it to the scrolling logic;
        // loop.job (receivingMouseWheelEventsJob) is cleared on every exit, including
        // cancellation. The channel, scrolling logic and job are private to foundation, so the
        // loop is started through its public startReceivingMouseWheelEvents, which launches this
        // same loop in scope.
        loop.startReceivingMouseWheelEvents(scope)
    }

    internal suspend fun observeTables(
        observer: FlowCollector<Any?>,
        tracker: androidx.room.TriggerBasedInvalidationTracker,
        tableIds: IntArray,
        tableNames: Array<String>,
    ): Nothing {
        // Room's tracker keeps the per-table observer counts itself (ObservedTableStates, private
        // to Room): its flow counts this observer in for each table id, syncs the triggers on the
        // database context when a table became newly observed, emits the names of invalidated
        // observed tables, and counts the observer out again when the collection ends, however it
        // ends.
        tracker.createFlow(tableNames, tableIds, false).collect(observer)
        // The tracker's flow never completes normally; collection ends only through cancellation.
        awaitCancellation()
    }

    suspend fun runSession(
        box: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
        session: androidx.compose.runtime.Recomposer,
        owner: androidx.lifecycle.LifecycleOwner,
        registration: androidx.lifecycle.LifecycleObserver,
    ) {
        // box holds the window's MotionDurationScale when the window follows the system animation
        // scale (Compose's window recomposer); the recomposer runs with that scale in its context.
        val holder = box.element as androidx.compose.ui.MotionDurationScale?
        try {
            // runRecomposeAndApplyChanges registers the snapshot apply observer and runs with the
            // caller's frame clock until the recomposer is closed or cancelled.
            session.runRecomposeAndApplyChanges()
        } finally {
            // The lifecycle observer is removed however recomposition ends: normally, by exception
            // or by cancellation.
            owner.lifecycle.removeObserver(registration)
        }
    }

    suspend fun runBlockingWorker(
        worker: ListenableWorker,
        spec: WorkSpec,
        updater: ForegroundUpdater,
        context: Context,
    ): Any? {
        val workerClassName = spec.workerClassName
        // awaitWithin waits for the worker's ForegroundInfo future. A null result fails with
        // IllegalStateException naming the worker class.
        val info = worker.foregroundInfoAsync.awaitWithin(worker)
            ?: error("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
        Logger.get().debug(Logger.tagWithPrefix("WorkForegroundRunnable"), "Updating notification for $workerClassName")
        val id = worker.id
        // Suspends until the foreground update's future completes and returns its result.
        return updater.setForegroundAsync(context, id, info).await()
    }
}
