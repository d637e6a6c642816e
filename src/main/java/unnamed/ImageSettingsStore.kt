package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored image generation settings ([ImageProviderSettings]) in [source]. SuspendTaskRunner
 * case 6 edits them: it reads the current settings with [read], lets a transform change them and
 * writes every field back (the provider by its enum name). The key names did not survive in the
 * code; these are descriptive. Missing values read as the defaults ImageGenViewModel starts with.
 */
class ImageSettingsStore(private val source: DataStore<Preferences>) : ImageGenConfig {

    override val settings: Flow<ImageProviderSettings> = source.data.map { read(it) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun update(transform: (ImageProviderSettings) -> ImageProviderSettings) {
        source.edit(SuspendTaskRunner(transform, this, null, 6) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        @JvmField val KIND = stringPreferencesKey("image_provider")
        @JvmField val FAMILY = stringPreferencesKey("image_base_url")
        @JvmField val WEIGHT = stringPreferencesKey("image_model")
        @JvmField val STYLE = stringPreferencesKey("image_size")
        @JvmField val VARIANT = stringPreferencesKey("image_negative_prompt")
        @JvmField val STRETCH = stringPreferencesKey("image_sampler")
        @JvmField val SIZE = intPreferencesKey("image_steps")
        @JvmField val LINE_HEIGHT = floatPreferencesKey("image_scale")

        /** The settings stored in [prefs]. */
        @JvmStatic
        fun read(prefs: Preferences): ImageProviderSettings = ImageProviderSettings(
            enumByName(prefs[KIND], ImageProvider.OPENAI_IMAGES),
            prefs[FAMILY] ?: "",
            prefs[WEIGHT] ?: "",
            prefs[STYLE] ?: "",
            prefs[VARIANT] ?: "",
            prefs[STRETCH] ?: "",
            prefs[SIZE] ?: 28,
            prefs[LINE_HEIGHT] ?: 5.0f,
        )
    }
}
