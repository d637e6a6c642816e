package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored read-aloud settings ([TtsSettings]) in [source]. SuspendTaskRunner's last case edits
 * them: it reads the current settings with [read], lets a transform change them and writes every
 * field back (the engine and API types by their enum names). The key names did not survive in the
 * code; these are descriptive. Missing values read as the system engine at normal rate and pitch.
 */
class TtsSettingsStore(private val source: DataStore<Preferences>) {
    companion object {
        @JvmField val KIND = stringPreferencesKey("tts_engine_type")
        @JvmField val FAMILY = stringPreferencesKey("tts_engine_name")
        @JvmField val WEIGHT = stringPreferencesKey("tts_system_language")
        @JvmField val SIZE = floatPreferencesKey("tts_system_rate")
        @JvmField val SPACING = floatPreferencesKey("tts_system_pitch")
        @JvmField val VARIANT = stringPreferencesKey("tts_ai_base_url")
        @JvmField val STRETCH = floatPreferencesKey("tts_ai_speed")
        @JvmField val LINE_HEIGHT = floatPreferencesKey("tts_ai_volume")
        @JvmField val SLANT = intPreferencesKey("tts_ai_pitch")
        @JvmField val DECORATION = stringPreferencesKey("tts_api_type")
        @JvmField val ALIGN = stringPreferencesKey("tts_ai_group_id")
        @JvmField val LIGATURE = stringPreferencesKey("tts_ai_model")
        @JvmField val FLAGS = stringPreferencesKey("tts_ai_voice")

        /** The settings stored in [prefs]. */
        @JvmStatic
        fun read(prefs: Preferences): TtsSettings = TtsSettings(
            enumByName(prefs[KIND], TtsEngineType.SYSTEM),
            prefs[FAMILY] ?: "",
            prefs[WEIGHT] ?: "",
            prefs[SIZE] ?: 1.0f,
            prefs[SPACING] ?: 1.0f,
            prefs[VARIANT] ?: "",
            prefs[STRETCH] ?: 1.0f,
            prefs[LINE_HEIGHT] ?: 1.0f,
            prefs[SLANT] ?: 0,
            enumByName(prefs[DECORATION], TtsApiType.OPENAI_COMPAT),
            prefs[ALIGN] ?: "",
            prefs[LIGATURE] ?: "",
            prefs[FLAGS] ?: "",
        )
    }

    /** The stored settings, read again on every change. */
    val ttsSettings: Flow<TtsSettings> = source.data.map { read(it) }

    /**
     * Reads the stored settings, applies [transform] and writes every field back (the edit block is
     * SuspendTaskRunner's last case).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun update(transform: (TtsSettings) -> TtsSettings) {
        source.edit(SuspendTaskRunner(transform, this, null, 17) as suspend (MutablePreferences) -> Unit)
    }
}
