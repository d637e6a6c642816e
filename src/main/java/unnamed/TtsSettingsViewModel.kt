package unnamed

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The read-aloud settings page's view model: each setter stores one field of [TtsSettings] through
 * [settingsSource] (TtsSettingsStore.update). The setter names and signatures are the ones the page's
 * function references name (VoiceSettingsRenderer); the text fields are stored trimmed, as the
 * settings transforms do (WorkDatabaseTask cases 19-23). setEngineType/setApiType are the engine
 * segmented buttons' and the API-type menu's choices (SourceSelectAction, ChoiceSelectAction).
 * [uiState] is what the page collects (VoiceSettingsRenderer reads its settings and systemEngines):
 * the stored settings with the installed engines (the TTS services [context]'s package manager
 * lists), whether a cloud key is saved, and the preview's state. [preview] runs
 * VoiceTrialCoroutine.runTrial, which reads [settingsSource], speaks through [systemEngine] or
 * [synthesizer] and sets [isTesting] and [trialError]. The cloud key is kept in [keyStore] under
 * AppComponent.SPEECH_KEY, where the synthesis reads it.
 */
class TtsSettingsViewModel(
    private val context: Context,
    val settingsSource: TtsSettingsStore,
    private val keyStore: ApiKeyStore,
    val synthesizer: AppComponent,
    val systemEngine: PlaylistController,
) : ViewModel() {
    val isTesting = MutableStateFlow(false)
    val trialError = MutableStateFlow<String?>(null)
    private val hasApiKey = MutableStateFlow(!keyStore.prefs.getString(AppComponent.SPEECH_KEY, null).isNullOrBlank())

    private val systemEngines: List<TtsEngineInfo> by lazy {
        val pm = context.packageManager
        pm.queryIntentServices(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0)
            .map { TtsEngineInfo(it.serviceInfo.packageName, it.loadLabel(pm).toString()) }
    }

    val uiState: StateFlow<TtsSettingsUiState> =
        combine(settingsSource.ttsSettings, hasApiKey, isTesting, trialError) { settings, hasKey, testing, error ->
            TtsSettingsUiState(settings, systemEngines, hasKey, testing, error)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TtsSettingsUiState(TtsSettingsStore.read(emptyPreferences()), emptyList<TtsEngineInfo>(), false, false, null))

    private fun update(transform: (TtsSettings) -> TtsSettings) {
        viewModelScope.launch { settingsSource.update(transform) }
    }

    /** The sliders' updates (FloatParamUpdater modes 1-4). */
    @Suppress("UNCHECKED_CAST")
    private fun update(slider: FloatParamUpdater) = update(slider as (TtsSettings) -> TtsSettings)

    /** The text fields' updates (WorkDatabaseTask kinds 18-23: the engine as given, the others trimmed). */
    @Suppress("UNCHECKED_CAST")
    private fun update(field: WorkDatabaseTask) = update(field as (TtsSettings) -> TtsSettings)

    fun setEngineType(type: TtsEngineType) = update { it.copy(engineType = type) }

    fun setApiType(type: TtsApiType) = update { it.copy(apiType = type) }

    /** The system engine menu's choice: the engine's package name, "" for the system default. */
    fun setEngineName(name: String) = update(WorkDatabaseTask(name, 18))

    fun setSystemLanguage(language: String) = update(WorkDatabaseTask(language, 21))

    fun setSystemRate(rate: Float) = update(FloatParamUpdater(rate, 2))

    fun setSystemPitch(pitch: Float) = update(FloatParamUpdater(pitch, 4))

    fun setAiBaseUrl(url: String) = update(WorkDatabaseTask(url, 19))

    fun setAiGroupId(groupId: String) = update(WorkDatabaseTask(groupId, 23))

    fun setAiModel(model: String) = update(WorkDatabaseTask(model, 22))

    fun setAiVoice(voice: String) = update(WorkDatabaseTask(voice, 20))

    fun setAiSpeed(speed: Float) = update(FloatParamUpdater(speed, 1))

    fun setAiVolume(volume: Float) = update(FloatParamUpdater(volume, 3))

    /** The MiniMax pitch slider's value (-12 to 12 in whole steps). */
    fun setAiPitch(pitch: Float) = update { it.copy(aiPitch = pitch.roundToInt()) }

    /** The key field's save action: stores the typed cloud key (trimmed); a blank one is not stored. */
    fun saveApiKey(key: String) {
        if (key.isBlank()) return
        keyStore.prefs.edit().putString(AppComponent.SPEECH_KEY, key.trim()).apply()
        hasApiKey.value = true
    }

    /** The footer's 试听: plays a sample with the current settings (VoiceTrialCoroutine). */
    fun preview() {
        viewModelScope.launch { VoiceTrialCoroutine().runTrial(this@TtsSettingsViewModel) }
    }
}
