package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/*
 * The edit blocks of the SettingsStore setters that have no merged lambda in the code
 * (deleteCustomTheme, selectCustomTheme, setCustomAccent, setFontScale, setLineHeight,
 * setPageMargin, as ReaderSettingsViewModel's method references name them).
 */

/** Drops the custom theme with this id from the stored list; if it was the selected one, no custom theme stays selected. */
internal fun MutablePreferences.removeCustomTheme(id: Long) {
    val stored = this[SettingsKeys.CUSTOM_THEMES]
    if (stored != null) {
        val themes = Json.parseToJsonElement(stored) as JsonArray
        val kept = themes.filterNot { (it as JsonObject)["id"]?.jsonPrimitive?.longOrNull == id }
        this[SettingsKeys.CUSTOM_THEMES] = JsonArray(kept).toString()
    }
    if (this[SettingsKeys.SELECTED_CUSTOM_THEME_ID] == id) {
        remove(SettingsKeys.SELECTED_CUSTOM_THEME_ID)
    }
}

internal fun MutablePreferences.selectCustomTheme(id: Long) {
    this[SettingsKeys.SELECTED_CUSTOM_THEME_ID] = id
}

internal fun MutablePreferences.setCustomAccent(argb: Int) {
    this[SettingsKeys.CUSTOM_ACCENT] = argb
}

internal fun MutablePreferences.setFontScale(scale: Float) {
    this[SettingsKeys.FONT_SCALE] = scale
}

internal fun MutablePreferences.setLineHeight(height: Float) {
    this[SettingsKeys.LINE_HEIGHT] = height
}

internal fun MutablePreferences.setPageMargin(margin: Float) {
    this[SettingsKeys.PAGE_MARGIN] = margin
}
