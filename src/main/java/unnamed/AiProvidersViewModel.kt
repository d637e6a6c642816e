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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import com.brimetec.reader.core.datastore.ShelfLayout
/**
 * 服务商列表管理。
 */
class AiProvidersViewModel(
    val context: Context?,
    val providerRepository: ApiConfig,
    val preferences: SettingsStore,
    val dataSource: ChapterSource,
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

    val uiState: StateFlow<AppearanceSettings>

    init {
        val settingsFlow = SettingsFlow(preferences.settings, 2)
        val settingsState = combine(settingsFlow, preferences.derivedSettings, SettingsCombiner(3, null))
        val providerDao = providerRepository.providerDao
        // This query re-runs whenever the ai_providers table changes.
        val providers = createFlow(providerDao.database, false, arrayOf("ai_providers"), QueryFunction(11, providerDao))
        val defaults = providerDao.observeDefaults()
        val models = providerDao.observeModels()
        val indexStatus = configSource.indexDao.observeStatus()
        val indexProviderDao = configSource.providerDao
        val indexModels = indexProviderDao.observeModels()
        val indexDefaults = indexProviderDao.observeDefaults()
        val progress = configSource.progress
        // 索引状态在 IO 线程上合并
        val indexFlow = co6.s(combine(indexStatus, indexModels, indexDefaults, progress, IndexStatusCombiner(configSource, null)))
            .flowOn(Dispatchers.IO)
        val providerState = combine(providers, defaults, models, indexFlow, ProviderCombiner(5, null))
        val combined = combine(providerState, preferences.layoutMode, settingsState, isLoading, errorMessage, UiStateCombiner(null))
        // Upstream flows stay active for 5 s after the last subscriber leaves, so a short gap does
        // not restart the database flows. The cached value never expires.
        uiState = combined.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            AppearanceSettings(
                emptyList(),
                emptyList(),
                emptySet(),
                IndexState(ConfigStatus.NOT_CONFIGURED, 0, 0, null, null, ""),
                ModelSelection(),
                ShelfLayout.GRID,
                true,
                false,
                null,
                null,
            ),
        )
        // It is launched from init, so it runs once per ViewModel instance.
        viewModelScope.launch(block = ProviderInitTask(2, null, this))
    }
}
