package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class ChatViewModel(
    personaRepository: PersonaRepository,
    @JvmField val repo: ChatHistoryRepository,
    @JvmField val sessionApi: SessionApi,
    @JvmField val dataStore: ChatDataStore,
    @JvmField val settingsStore: SettingsStore,
    private val sessionManager: SessionManager,
    @JvmField val prefs: AppPrefs,
    @JvmField val indexer: IndexStatusTracker,
    private val timeline: ProgressTimelineHolder,
    private val ragSource: GlobalRagSourceHolder,
    private val connection: ConnectionNotificationHolder,
) : ViewModel() {
    @JvmField var sendJob: Job? = null
    var loadSessionJob: Job? = null
    var secondaryJob: Job? = null
    var pendingJob: Job? = null
    @JvmField var syncJob: Job? = null

    /** The tool registry the reply task (SummaryTaskContinuation) takes the tools from. */
    val sourceClient: SyncPlanner get() = sessionManager.planner

    /** The chat's message builder the reply task's chat loop runs on. */
    val database: ChatMessageBuilder get() = sessionManager.builder

    /** Where the chat's attachment files are kept (AttachmentFetchCoroutine imports into it). */
    val attachmentStore: AttachmentStorage get() = database.assetLoader.get()

    @JvmField val sessionIdFlow = MutableStateFlow<Long?>(null)

    /** The book the chat is about (the route's book id, set by the chat screen). */
    @JvmField val bookIdState = MutableStateFlow<Long?>(null)

    @JvmField val uiState = MutableStateFlow(ChatUiState())

    // personas 表变化时重新查询，并与仓库的选择状态合并
    val personaFlow = combine(
        createFlow(personaRepository.dao.database, false, arrayOf("personas")) { sqlConnection ->
            ActionDispatcher(6).invoke(sqlConnection) as List<Persona>
        },
        settingsStore.activePersona,
    ) { personas, selection -> personas to selection }

    /**
     * Nothing is emitted until a session id is set. flatMapLatest drops the previous session's
     * header subscription when the id changes. The upstream stays live for 5 s after the last
     * collector leaves.
     */
    val headerState = sessionIdFlow.filterNotNull()
        .flatMapLatest { id -> repo.observeHeader(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SessionHeader("", ""))

    /**
     * combine waits for all three sources, so this keeps its all-empty initial value until the
     * chat's book is set and its index progress has emitted.
     */
    @JvmField val companionScreenState = combine(
        personaFlow,
        uiState,
        bookIdState.filterNotNull().flatMapLatest { id -> indexer.observe(id) },
    ) { personaState, uiState, ragConfig ->
        buildCompanionChatUiState(personaState, uiState, ragConfig)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        CompanionChatUiState(
            emptyList<Any?>(), null, null, emptyList<Any?>(), emptyList<Any?>(), null,
            false, null, emptyList<Any?>(), null, emptyList<Any?>(), null,
        ),
    )

    /**
     * Every id change, including the initial null, is forwarded so the connection holder tracks
     * the current session.
     */
    init {
        viewModelScope.launch {
            sessionIdFlow.collect { id -> connection.updateActiveSession(id) }
        }
        // The chat's book with the active persona: TaskEventCollector kind 0 opens their latest
        // conversation and keeps their conversation list.
        viewModelScope.launch {
            combine(bookIdState.filterNotNull(), settingsStore.activePersona) { book, persona -> book to persona }
                .distinctUntilChanged().collect(TaskEventCollector(this@ChatViewModel, 0))
        }
    }

    /**
     * The session is read from uiState, so only a session that went through openSession is
     * released.
     */
    override fun onCleared() {
        val sessionId = uiState.value.conversationId
        if (sessionId != null) {
            JsonBridge.enqueueMemoryConsolidation(prefs.context, sessionId, true)
        }
        sendJob?.cancel()
        loadSessionJob?.cancel()
        secondaryJob?.cancel()
        pendingJob?.cancel()
    }

    /**
     * The running reply is cancelled before the per-session UI fields are cleared. The fields not
     * listed here carry over to the new session.
     */
    fun openSession(sessionId: Long) {
        sendJob?.cancel()
        pendingJob?.cancel()
        uiState.value = uiState.value.copy(
            conversationId = sessionId,
            messages = emptyList(),
            streamingText = null,
            isStreaming = false,
            error = null,
            suggestions = emptyList(),
            executionSteps = emptyList(),
            toolStatus = null,
        )
        loadSessionJob?.cancel()
        loadSessionJob = viewModelScope.launch(block = ConversationLoadTask(this, sessionId, null, 0))
    }

    /**
     * The greeting is written before openSession, so it is already stored when the session is
     * opened.
     */
    suspend fun createSession(contextId: Long, persona: Persona): Long {
        val prompt = sessionApi.buildSystemPrompt(persona, contextId)
        val sessionId = sessionApi.createSession(contextId, "新会话", "COMPANION", prompt, null, persona.id)
        // 人设带有开场白时写入新会话
        if (!persona.greeting.isBlank()) {
            sessionApi.addGreeting(sessionId, persona.greeting)
        }
        openSession(sessionId)
        return sessionId
    }

    /**
     * Does nothing when there is no session, no persona, or a send is in progress.
     */
    fun regenerate() {
        val sessionId = sessionIdFlow.value
        if (sessionId != null) {
            val persona = companionScreenState.value.activePersona
            if (persona != null && !uiState.value.isStreaming) {
                viewModelScope.launch {
                    // The last reply is dropped (MultiStepCoroutine label 1: the messages after the
                    // last user message), then its question is answered again.
                    val messages = sessionApi.dao.loadMessages(sessionId)
                    val question = messages.lastOrNull { it.role == "user" } ?: return@launch
                    MultiStepCoroutine(1, messages.last(), question, dataStore, System.currentTimeMillis()).invoke()
                    val bookId = sessionApi.dao.getConversation(sessionId)?.bookId ?: 0L
                    requestReply(bookId, persona, sessionId, "", question.content, emptySet())
                }
            }
        }
    }

    /**
     * A message with [attachments] picked by the user: AttachmentFetchCoroutine imports them into
     * the conversation (of the book [contextId] when none is open), stores the message and requests
     * the reply with the input's [style] and [tags]. Ignored while a reply streams or with no persona.
     */
    fun sendAttachments(contextId: Long, text: String, attachments: List<PendingAttachment>, style: String, tags: Set<String>) {
        val persona = companionScreenState.value.activePersona
        if (persona == null || uiState.value.isStreaming) return
        sendJob?.cancel()
        sendJob = viewModelScope.launch {
            val bookId = uiState.value.conversationId?.let { sessionApi.dao.getConversation(it)?.bookId } ?: contextId
            // The reply then runs as its own job: requestReply puts it in sendJob in place of this one.
            AttachmentFetchCoroutine(this@ChatViewModel, bookId, persona, attachments, text.trim(), style, tags).invoke(this)
        }
    }

    /** Keeps [text], the reply streamed before it was stopped, as the conversation's assistant message. */
    suspend fun keepPartialReply(conversationId: Long, text: String) {
        sessionApi.addGreeting(conversationId, text)
    }

    /** The persona menu's choice: stores [persona] as the active one (the persona flow follows it). */
    fun selectPersona(persona: Persona) {
        viewModelScope.launch { settingsStore.store(persona.id) }
    }

    /**
     * The close button of the suggestions' header row (ReaderComposeLambda case 9, which passes
     * the row's [key]): DispatchTask kind 6 (cancelSync) stops the suggestions' refresh and clears them.
     */
    fun dismissSuggestions(key: String) {
        DispatchTask(0, this, ChatViewModel::class.java, "cancelSync", "cancelSync()V", 0, 6).value
    }

    /**
     * Whitespace-only text counts as empty, but it is still sent when attachments exist. Calls are
     * dropped while isStreaming is true.
     */
    fun sendMessage(text: String, style: String, tags: Set<String>, attachments: List<String>) {
        val trimmed = text.trim()
        if ((trimmed.length != 0 || !attachments.isEmpty()) && !uiState.value.isStreaming) {
            val persona = companionScreenState.value.activePersona
            if (persona != null) {
                viewModelScope.launch {
                    // The open conversation, else a new one of the persona for the chat's book (as
                    // AttachmentFetchCoroutine sends).
                    val sessionId = uiState.value.conversationId ?: createSession(bookIdState.value ?: 0L, persona)
                    // The user message is stored first so the reply can refer to its id.
                    val messageId = dataStore.insertUserMessage(sessionId, trimmed, attachments)
                    val bookId = sessionApi.dao.getConversation(sessionId)?.bookId ?: 0L
                    requestReply(bookId, persona, sessionId, style, trimmed, tags)
                }
            }
        }
    }

    /**
     * The persona's reply to the conversation's stored messages (the user's [text] is already
     * stored), run by the reply task SummaryTaskContinuation with the screen's [label] and the
     * request's [tags] (argument order as AttachmentFetchCoroutine calls it).
     */
    fun requestReply(
        bookId: Long,
        persona: Persona,
        conversationId: Long,
        label: String,
        text: String,
        tags: Set<String>,
    ) {
        // Only one reply streams at a time; a new one replaces the previous one.
        sendJob?.cancel()
        pendingJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        val reply = SummaryTaskContinuation(this, bookId, persona, conversationId, tags, label, text, null)
            as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        sendJob = viewModelScope.launch(block = reply)
    }

    /**
     * 生成剧情梗概 (the input bar's menu): the request goes to the open conversation's persona
     * with save_plot_summary enabled, so the reply task fails unless the model saved the summary.
     */
    fun summarizePlot() = sendMessage("生成剧情梗概", "", setOf("save_plot_summary"), emptyList())

    // Conversations of the book: rename, clear, delete (the list is TaskEventCollector's,
    // opening an earlier one DispatchTask2 case 3).

    /** A blank title is ignored. */
    fun renameSession(conversationId: Long, title: String) {
        if (title.isBlank()) return
        viewModelScope.launch { sessionApi.renameConversation(conversationId, title.trim()) }
    }

    /** Clears the open conversation's messages and the suggestions (cancelSync); ignored while a reply streams. */
    fun clearSession() {
        val id = uiState.value.conversationId ?: return
        if (uiState.value.isStreaming) return
        dismissSuggestions("")
        viewModelScope.launch { sessionApi.clearMessages(id) }
    }

    /**
     * Deletes [message] (MultiStepCoroutine label 0): a user message with the rest of its turn (up
     * to the next user message), another message alone.
     */
    fun deleteMessage(message: MessageEntity) {
        viewModelScope.launch {
            MultiStepCoroutine(0, message, uiState.value.messages, dataStore, System.currentTimeMillis()).invoke()
        }
    }

    /** Deletes a conversation; the open one is closed first (its reply cancelled). */
    fun deleteSession(conversationId: Long) {
        if (conversationId == uiState.value.conversationId) {
            sendJob?.cancel()
            pendingJob?.cancel()
            sessionIdFlow.value = null
            uiState.value = ChatUiState(conversations = uiState.value.conversations)
        }
        viewModelScope.launch { sessionApi.deleteConversation(conversationId) }
    }

    companion object {
        @JvmStatic
        fun errorMessage(e: Throwable): String {
            // A ApiException's message is shown as is. Other errors get a prefix and fall back
            // to the class name.
            if (e is ApiException) {
                return e.message ?: "请求失败"
            }
            return "请求失败：" + (e.message ?: e.javaClass.simpleName)
        }
    }
}
