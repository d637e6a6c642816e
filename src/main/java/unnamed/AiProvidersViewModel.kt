package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

import androidx.lifecycle.ViewModel
import com.brimetec.reader.core.datastore.ShelfLayout
import com.brimetec.reader.core.vector.BookChunk
/**
 * 服务商列表管理。
 *
 * The settings tab's view model: [uiState] is the screen's [PrefBackup] (models, providers, role
 * assignments, the library's vector-index status, appearance, shelf layout, suggested replies,
 * cache sizes); [assignModel] writes the model_assignments table, and the settings' setters are
 * ReaderFunctionAdapter cases 17-21 (their tasks in AppSettingTasks write the preferences).
 */
@OptIn(ExperimentalCoroutinesApi::class)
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
    val cacheSizes = MutableStateFlow<RangeInput?>(null)

    val uiState: StateFlow<PrefBackup>

    init {
        val suggestionReplies = EntityStatement<Boolean>(preferences.source.data, 2)
        val providerDao = providerRepository.providerDao
        // This query re-runs whenever the ai_providers table changes.
        val providers = createFlow(providerDao.database, false, arrayOf("ai_providers"), QueryFunction(11, providerDao))
        val defaults = providerDao.observeDefaults()
        val models = providerDao.observeModels()
        val indexProviderDao = configSource.providerDao
        // Each book's index status as IndexStatusBuilder gives it (IndexStatusTracker.observe).
        val bookStatuses = dataSource.observeBooks().flatMapLatest { books ->
            if (books.isEmpty()) flowOf(emptyList()) else combine(books.map { configSource.observe(it.id) }) { it.toList() }
        }
        // 索引状态在 IO 线程上合并
        val indexFlow = combine(bookStatuses, indexProviderDao.observeModels(), indexProviderDao.observeDefaults()) { statuses, models, defaults ->
            libraryIndexStatus(statuses, models, defaults)
        }.distinctUntilChanged()
            .flowOn(Dispatchers.IO)
        val providerState = combine(providers, defaults, models, indexFlow) { providerList, assignments, modelList, index ->
            ProviderState(modelList, providerList as List<AiProviderEntity>, assignments, index)
        }
        val shelfOptions = combine(preferences.layoutMode, suggestionReplies) { layout, replies -> ConfigInput(layout, replies) }
        @Suppress("UNCHECKED_CAST")
        val combined = combine(
            providerState, preferences.derivedSettings, shelfOptions, isLoading, cacheSizes,
            ReadingStatsBuilder(null) as suspend (Any?, Any?, Any?, Any?, Any?) -> PrefBackup,
        )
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
        cacheSizes.value = RangeInput(covers, cache ?: 0L)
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
}

/** The database half of the settings state (ReadingStatsBuilder maps the assignments by role). */
class ProviderState(
    @JvmField val models: List<AiModelEntity>,
    @JvmField val providers: List<AiProviderEntity>,
    @JvmField val assignments: List<ModelAssignment>,
    @JvmField val embeddingStatus: EmbeddingProgress,
)

/** The shelf layout and whether suggested replies are offered (ReadingStatsBuilder's third input). */
class ConfigInput(@JvmField val mode: ShelfLayout, @JvmField val enabled: Boolean)

/** The cover files' size (start) and the cache directory's (end), in bytes (ReadingStatsBuilder's last input). */
class RangeInput(@JvmField val start: Long, @JvmField val end: Long)

/**
 * The library's vector-index status for the settings: not configured without an EMBEDDING model
 * (IndexStatusBuilder's message), else the first book's status of the most pressing state among the
 * books' [statuses] as IndexStatusBuilder gives them (indexing, queued, failed, needs attention),
 * else ready.
 */
fun libraryIndexStatus(statuses: List<EmbeddingProgress>, models: List<AiModelEntity>, defaults: List<ModelAssignment>): EmbeddingProgress {
    val modelId = defaults.firstOrNull { it.role == EmbeddingTaskType.EMBEDDING }?.modelId
    val model = models.firstOrNull { it.id == modelId }
        ?: return EmbeddingProgress(0L, IndexState.NOT_CONFIGURED, 0, 0, null, "尚未分配 Embedding 模型")
    for (state in listOf(IndexState.INDEXING, IndexState.QUEUED, IndexState.FAILED, IndexState.BLOCKED)) {
        return statuses.firstOrNull { it.state == state } ?: continue
    }
    return EmbeddingProgress(0L, IndexState.READY, 0, 0, model.modelName, "全文索引已就绪")
}
