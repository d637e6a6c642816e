package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
internal class ChatViewModel(
    personaRepository: PersonaRepository,
    private val repo: ChatHistoryRepository,
    private val sessionApi: SessionApi,
    private val dataStore: ChatDataStore,
    private val settingsStore: SettingsStore,
    private val sessionManager: SessionManager,
    private val ragStatusRepository: RagStatusRepository,
    private val ragConfigRepository: RagConfigRepository,
    private val timeline: ProgressTimelineHolder,
    private val ragSource: GlobalRagSourceHolder,
    private val connection: ConnectionNotificationHolder,
) : ViewModel() {
    var sendJob: Job? = null
    var loadSessionJob: Job? = null
    var secondaryJob: Job? = null
    var pendingJob: Job? = null

    private val sessionIdFlow = MutableStateFlow<Long?>(null)

    private val _uiState = MutableStateFlow(SessionUiState())

    // personas 表变化时重新查询，并与仓库的选择状态合并
    val personaFlow = combine(
        createFlow(personaRepository.dao.database, false, arrayOf("personas")) { sqlConnection ->
            loadPersonas(sqlConnection)
        },
        repo.selectionFlow,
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
     * combine waits for all three sources, so this keeps its all-empty initial value until a
     * session is open and its RAG config has emitted.
     */
    val companionScreenState = combine(
        personaFlow,
        _uiState,
        sessionIdFlow.filterNotNull().flatMapLatest { id -> ragConfigRepository.observe(id) },
    ) { personaState, uiState, ragConfig ->
        buildCompanionChatUiState(personaState, uiState, ragConfig)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        CompanionChatUiState(
            emptyList(), null, null, emptyList(), emptyList(), null,
            false, null, emptyList(), null, emptyList(), null,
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
    }

    /**
     * The session is read from _uiState, so only a session that went through openSession is
     * released.
     */
    override fun onCleared() {
        val sessionId = _uiState.value.sessionId
        if (sessionId != null) {
            releaseSession(ragStatusRepository.store, sessionId, true)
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
        _uiState.value = _uiState.value.copy(
            sessionId = sessionId,
            messages = emptyList(),
            streamingReply = null,
            isSending = false,
            errorMessage = null,
            references = emptyList(),
            timeline = emptyList(),
            notice = null,
        )
        loadSessionJob?.cancel()
        loadSessionJob = viewModelScope.launch {
            sessionIdFlow.value = sessionId
        }
    }

    /**
     * The greeting is written before openSession, so it is already stored when the session is
     * opened.
     */
    suspend fun createSession(contextId: Long, persona: Persona): Long {
        val prompt = sessionManager.buildPrompt(persona, contextId)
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
            val persona = companionScreenState.value.persona
            if (persona != null && !_uiState.value.isSending) {
                viewModelScope.launch {
                    sessionApi.regenerate(sessionId, persona)
                }
            }
        }
    }

    /**
     * Whitespace-only text counts as empty, but it is still sent when attachments exist. Calls are
     * dropped while isSending is true.
     */
    fun send(text: String, style: String, tags: Set<String>, attachments: List<String>) {
        val trimmed = text.trim()
        if ((trimmed.length != 0 || !attachments.isEmpty()) && !_uiState.value.isSending) {
            val sessionId = sessionIdFlow.value
            if (sessionId != null) {
                val persona = companionScreenState.value.persona
                if (persona != null) {
                    viewModelScope.launch {
                        // The user message is stored first so the reply can refer to its id.
                        val messageId = dataStore.insertUserMessage(sessionId, trimmed, attachments)
                        startReply(sessionId, persona, messageId, trimmed, style, tags)
                    }
                }
            }
        }
    }

    fun startReply(
        sessionId: Long,
        persona: Persona,
        messageId: Long,
        text: String,
        style: String,
        tags: Set<String>,
    ) {
        // Only one reply streams at a time; a new one replaces the previous one.
        sendJob?.cancel()
        pendingJob?.cancel()
        sendJob = viewModelScope.launch {
            sessionManager.streamReply(sessionId, persona, messageId, text, style, tags)
        }
    }

    companion object {
        @JvmStatic
        fun describeError(e: Throwable): String {
            // A ApiException's message is shown as is. Other errors get a prefix and fall back
            // to the class name.
            if (e is ApiException) {
                return e.message ?: "请求失败"
            }
            return "请求失败：" + (e.message ?: e.javaClass.simpleName)
        }
    }
}
