package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

import androidx.lifecycle.ViewModel
import com.brimetec.reader.core.datastore.ShelfLayout
import com.brimetec.reader.core.vector.BookChunk
import com.brimetec.reader.ui.theme.AccentPreset
import com.brimetec.reader.ui.theme.ThemeMode
/**
 * 服务商列表管理。
 *
 * The settings tab's view model: [uiState] is the screen's [PrefBackup] (models, providers, role
 * assignments, the library's vector-index status, appearance, shelf layout, suggested replies,
 * cache sizes); the set* actions write the preferences, [assignModel] the model_assignments table.
 */
class AiProvidersViewModel(
    val context: Context?,
    val providerRepository: ApiConfig,
    val preferences: SettingsStore,
    val dataSource: BookStorage,
    val configSource: IndexStatusTracker,
) : ViewModel() {

    /**
     * isLoading and errorMessage feed uiState directly, so setting either one re-emits the whole
     * state.
     */
    val isLoading = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)

    /**
     * The channel is buffered, so events sent before the UI collects are kept and the sender does
     * not suspend. receiveAsFlow delivers each event to one collector only.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /** The cover files' and the cache directory's sizes in bytes (null until measured). */
    val cacheSizes = MutableStateFlow<Pair<Long?, Long?>>(null to null)

    val uiState: StateFlow<PrefBackup>

    init {
        val settingsFlow = EntityStatement<Boolean>(preferences.source.data, 2)
        val settingsState = combine(settingsFlow, preferences.derivedSettings) { replies, appearance -> replies to appearance }
        val providerDao = providerRepository.providerDao
        // This query re-runs whenever the ai_providers table changes.
        val providers = createFlow(providerDao.database, false, arrayOf("ai_providers"), QueryFunction(11, providerDao))
        val defaults = providerDao.observeDefaults()
        val models = providerDao.observeModels()
        val indexStatus = dataSource.observeBooks()
        val indexProviderDao = configSource.providerDao
        val indexModels = indexProviderDao.observeModels()
        val indexDefaults = indexProviderDao.observeDefaults()
        val progress = configSource.progress
        // 索引状态在 IO 线程上合并
        val indexFlow = combine(indexStatus, indexModels, indexDefaults, progress) { books, models, defaults, statuses ->
            libraryIndexStatus(books, models, defaults, statuses)
        }.distinctUntilChanged()
            .flowOn(Dispatchers.IO)
        val providerState = combine(providers, defaults, models, indexFlow) { providerList, assignments, modelList, index ->
            ProviderState(modelList, providerList as List<AiProviderEntity>, assignments.associate { it.role to it.modelId }, index)
        }
        val combined = combine(providerState, preferences.layoutMode, settingsState, isLoading, cacheSizes) { state, layout, settings, loading, sizes ->
            PrefBackup(state.models, state.providers, state.assignments, state.embeddingStatus, settings.second, layout, settings.first, loading, sizes.first, sizes.second)
        }
        // Upstream flows stay active for 5 s after the last subscriber leaves, so a short gap does
        // not restart the database flows. The cached value never expires.
        uiState = combined.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            PrefBackup(
                emptyList(),
                emptyList(),
                emptyMap(),
                EmbeddingProgress(0L, IndexState.NOT_CONFIGURED, 0, 0, null, ""),
                AppearanceSettings(),
                ShelfLayout.GRID,
                true,
                false,
                null,
                null,
            ),
        )
        // It is launched from init, so it runs once per ViewModel instance.
        viewModelScope.launch { measureCaches() }
    }

    /** Measures the cover files (the books' coverPath) and the app's cache directory into [cacheSizes]. */
    suspend fun measureCaches() {
        val covers = dataSource.observeBooks().first().mapNotNull { it.coverPath }.sumOf { File(it).takeIf(File::isFile)?.length() ?: 0L }
        val cache = withContext(Dispatchers.IO) { context?.cacheDir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } }
        cacheSizes.value = covers to cache
    }

    fun assignModel(role: EmbeddingTaskType, modelId: Long?) {
        viewModelScope.launch { providerRepository.assignModel(role, modelId) }
    }

    /** Runs the index pass again (books still queued, failed or not indexed are taken). */
    fun retryEmbedding() {
        configSource.scheduler.schedule(false)
    }

    /** Drops every book's vectors (the BookChunk box) and indexes the books again. */
    fun rebuildEmbedding() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { configSource.storeProvider.get().boxFor(BookChunk::class.java).removeAll() }
            configSource.scheduler.schedule(true)
        }
    }

    /** Deletes the cover files and the books' cover paths (BookStorage.clearCoverPaths), then measures again. */
    fun clearCoverCache() {
        viewModelScope.launch {
            isLoading.value = true
            try {
                dataSource.clearCoverPaths()
            } finally {
                isLoading.value = false
            }
            measureCaches()
        }
    }

    fun setShelfLayout(layout: ShelfLayout) {
        viewModelScope.launch { preferences.putValue(layout) }
    }

    fun setSuggestionReplies(enabled: Boolean) {
        viewModelScope.launch { preferences.setBoolean(enabled) }
    }

    fun setThemeMode(mode: ThemeMode) {
        viewModelScope.launch { preferences.putSet(mode) }
    }

    fun setAccentPreset(preset: AccentPreset) {
        viewModelScope.launch { preferences.update(preset) }
    }

    fun setCustomAccent(argb: Int) {
        viewModelScope.launch { preferences.write(argb) }
    }
}

/** The database half of the settings state. */
class ProviderState(
    val models: List<AiModelEntity>,
    val providers: List<AiProviderEntity>,
    val assignments: Map<EmbeddingTaskType, Long?>,
    val embeddingStatus: EmbeddingProgress,
)

/**
 * The library's vector-index status for the settings: not configured without an EMBEDDING model
 * (IndexStatusBuilder's message), else the most pressing state of the books' statuses (indexing,
 * queued, failed, needs attention) with that book's message, else ready.
 */
fun libraryIndexStatus(books: List<BookEntity>, models: List<AiModelEntity>, defaults: List<ModelAssignment>, statuses: Map<Long, IndexEntry>): EmbeddingProgress {
    val modelId = defaults.firstOrNull { it.role == EmbeddingTaskType.EMBEDDING }?.modelId
    val model = models.firstOrNull { it.id == modelId }
        ?: return EmbeddingProgress(0L, IndexState.NOT_CONFIGURED, 0, 0, null, "尚未分配 Embedding 模型")
    val entries = books.mapNotNull { statuses[it.id] }
    for (state in listOf(IndexState.INDEXING, IndexState.QUEUED, IndexState.FAILED, IndexState.BLOCKED)) {
        val entry = entries.firstOrNull { it.state == state } ?: continue
        return EmbeddingProgress(0L, state, 0, 0, model.modelName, entry.message)
    }
    return EmbeddingProgress(0L, IndexState.READY, 0, 0, model.modelName, "全文索引已就绪")
}
