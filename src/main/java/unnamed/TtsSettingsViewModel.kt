package unnamed

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The read-aloud settings page's view model: each setter stores one field of [TtsSettings] through
 * [store] (TtsSettingsStore.update). The setter names and signatures are the ones the page's
 * function references name (VoiceSettingsRenderer); the text fields are stored trimmed, as the
 * settings transforms do (WorkDatabaseTask cases 19-23). setEngineType/setApiType are the engine
 * segmented buttons' and the API-type menu's choices (SourceSelectAction, ChoiceSelectAction).
 * [uiState] is what the page collects (VoiceSettingsRenderer reads its settings and systemEngines):
 * the stored settings with the installed engines (the TTS services [context]'s package manager
 * lists). The page's preview members are not written here (no caller in the build reaches them).
 */
class TtsSettingsViewModel(private val context: Context, private val store: TtsSettingsStore) : ViewModel() {
    private val systemEngines: List<TtsEngineInfo> by lazy {
        val pm = context.packageManager
        pm.queryIntentServices(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0)
            .map { TtsEngineInfo(it.serviceInfo.packageName, it.loadLabel(pm).toString()) }
    }

    val uiState: StateFlow<TtsSettingsUiState> = store.ttsSettings
        .map { TtsSettingsUiState(it, systemEngines, false, false, null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TtsSettingsUiState(TtsSettingsStore.read(emptyPreferences()), emptyList<TtsEngineInfo>(), false, false, null))

    private fun update(transform: (TtsSettings) -> TtsSettings) {
        viewModelScope.launch { store.update(transform) }
    }

    fun setEngineType(type: TtsEngineType) = update { it.copy(engineType = type) }

    fun setApiType(type: TtsApiType) = update { it.copy(apiType = type) }

    /** The system engine menu's choice: the engine's package name, "" for the system default. */
    fun setEngineName(name: String) = update { it.copy(engineName = name) }

    fun setSystemLanguage(language: String) = update { it.copy(systemLanguage = language.trim()) }

    fun setSystemRate(rate: Float) = update { it.copy(systemRate = rate) }

    fun setSystemPitch(pitch: Float) = update { it.copy(systemPitch = pitch) }

    fun setAiBaseUrl(url: String) = update { it.copy(aiBaseUrl = url.trim()) }

    fun setAiGroupId(groupId: String) = update { it.copy(aiGroupId = groupId.trim()) }

    fun setAiModel(model: String) = update { it.copy(aiModel = model.trim()) }

    fun setAiVoice(voice: String) = update { it.copy(aiVoice = voice.trim()) }

    fun setAiSpeed(speed: Float) = update { it.copy(aiSpeed = speed) }

    fun setAiVolume(volume: Float) = update { it.copy(aiVolume = volume) }
}
