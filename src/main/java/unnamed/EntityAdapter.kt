package unnamed

import androidx.datastore.preferences.core.Preferences
import com.brimetec.reader.core.datastore.PageTurnAnimation
import com.brimetec.reader.core.datastore.ReaderFont
import com.brimetec.reader.core.datastore.ReaderTheme
import com.brimetec.reader.ui.theme.AccentPreset
import com.brimetec.reader.ui.theme.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Preferences of [upstream] to one of [store]'s settings values, chosen by [kind]:
 * 0 the reader's settings (ReaderPreferences), 1 the app's appearance (AppearanceSettings).
 * Missing or unknown values take the defaults.
 */
class EntityAdapter<T>(
    private val upstream: Flow<Preferences>,
    private val store: SettingsStore,
    private val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { prefs ->
            val value: Any = when (kind) {
                0 -> ReaderPreferences(
                    prefs[SettingsKeys.FONT_SCALE] ?: 1.0f,
                    enumByName(prefs[SettingsKeys.READER_FONT], ReaderFont.DEFAULT),
                    prefs[SettingsKeys.LINE_HEIGHT] ?: 1.7f,
                    prefs[SettingsKeys.PAGE_MARGIN] ?: 1.0f,
                    enumByName(prefs[SettingsKeys.READER_THEME], ReaderTheme.SYSTEM),
                    enumByName(prefs[SettingsKeys.PAGE_TURN_ANIMATION], PageTurnAnimation.SIMULATION),
                    prefs[SettingsKeys.KEEP_SCREEN_ON] ?: false,
                    Entries.decode(prefs[SettingsKeys.CUSTOM_THEMES]),
                    prefs[SettingsKeys.SELECTED_CUSTOM_THEME_ID],
                )
                else -> AppearanceSettings(
                    enumByName(prefs[SettingsKeys.THEME_MODE], ThemeMode.SYSTEM),
                    enumByName(prefs[SettingsKeys.ACCENT_PRESET], AccentPreset.DEFAULT),
                    prefs[SettingsKeys.CUSTOM_ACCENT],
                )
            }
            @Suppress("UNCHECKED_CAST")
            collector.emit(value as T)
        }
    }
}

/** The constant stored under [name], or [default] when there is none or it names no constant. */
internal inline fun <reified E : Enum<E>> enumByName(name: String?, default: E): E =
    enumValues<E>().firstOrNull { it.name == name } ?: default
