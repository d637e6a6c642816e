package unnamed

/**
 * The read-aloud settings (VoiceSettingsRenderer shows them, TtsSettingsUiState carries them).
 * [engineType] SYSTEM uses the installed engine [engineName] with [systemLanguage], [systemRate] and
 * [systemPitch]; otherwise the cloud API of [apiType] at [aiBaseUrl] with [aiModel], [aiVoice],
 * [aiSpeed], [aiVolume], [aiPitch] and (MiniMax only) [aiGroupId]. The text fields are edited
 * through WorkDatabaseTask cases 18-23, which store every one trimmed but the engine name.
 */
data class TtsSettings(
    @JvmField val engineType: TtsEngineType,
    @JvmField val engineName: String,
    @JvmField val systemLanguage: String,
    @JvmField val systemRate: Float,
    @JvmField val systemPitch: Float,
    @JvmField val aiBaseUrl: String,
    @JvmField val aiSpeed: Float,
    @JvmField val aiVolume: Float,
    @JvmField val aiPitch: Int,
    @JvmField val apiType: TtsApiType,
    @JvmField val aiGroupId: String,
    @JvmField val aiModel: String,
    @JvmField val aiVoice: String,
) {
    companion object {
        /**
         * copy for Java callers: a set bit i of [mask] keeps field i of [settings], a clear bit
         * takes the argument (as Kotlin's copy with defaults does).
         */
        @JvmStatic
        fun copy(
            settings: TtsSettings,
            engineType: TtsEngineType?,
            engineName: String?,
            systemLanguage: String?,
            systemRate: Float,
            systemPitch: Float,
            aiBaseUrl: String?,
            aiSpeed: Float,
            aiVolume: Float,
            aiPitch: Int,
            apiType: TtsApiType?,
            aiGroupId: String?,
            aiModel: String?,
            aiVoice: String?,
            mask: Int,
        ): TtsSettings {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return settings.copy(
                engineType = if (keep(0)) settings.engineType else engineType!!,
                engineName = if (keep(1)) settings.engineName else engineName!!,
                systemLanguage = if (keep(2)) settings.systemLanguage else systemLanguage!!,
                systemRate = if (keep(3)) settings.systemRate else systemRate,
                systemPitch = if (keep(4)) settings.systemPitch else systemPitch,
                aiBaseUrl = if (keep(5)) settings.aiBaseUrl else aiBaseUrl!!,
                aiSpeed = if (keep(6)) settings.aiSpeed else aiSpeed,
                aiVolume = if (keep(7)) settings.aiVolume else aiVolume,
                aiPitch = if (keep(8)) settings.aiPitch else aiPitch,
                apiType = if (keep(9)) settings.apiType else apiType!!,
                aiGroupId = if (keep(10)) settings.aiGroupId else aiGroupId!!,
                aiModel = if (keep(11)) settings.aiModel else aiModel!!,
                aiVoice = if (keep(12)) settings.aiVoice else aiVoice!!,
            )
        }
    }
}
