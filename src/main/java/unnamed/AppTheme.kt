package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.brimetec.reader.ui.theme.AccentPreset
import com.brimetec.reader.ui.theme.ThemeMode

/** The app's shapes (MaterialTheme's, as ChatContentLambda case 12 passes them); their values did not survive, so Material's defaults. */
@JvmField
val AppShapes = Shapes()

/** The app's type scale (ChatContentLambda case 12); its values did not survive, so Material's defaults. */
@JvmField
val AppTypography = Typography()

/**
 * The app's accent for the light and the dark theme (packed colours), which the reader's palette
 * takes its accent from (AbstractEncoder.resolveColors: the dark one for the dark reader themes).
 */
class AccentColors(@JvmField val light: Long, @JvmField val dark: Long) {
    companion object {
        /** The colour drawn on [accent]: black on a light accent, white on a dark one. */
        @JvmStatic
        fun onAccent(accent: Long): Long = if (ColorPacker.luminance(accent) > 0.5f) ColorPacker.black else ColorPacker.white
    }
}

/** The accent pair AppTheme provides. */
val LocalAccentColors = staticCompositionLocalOf { AccentColors(AccentPreset.DEFAULT.lightColor, AccentPreset.DEFAULT.darkColor) }

/**
 * The app's theme (ChatContentLambda case 13 restarts it, case 12 is its MaterialTheme call): dark
 * by [AppearanceSettings.themeMode] (SYSTEM follows the device), primary colour the custom accent if
 * one is set, else the accent preset's colour for the light or the dark theme; it provides both
 * accents as [LocalAccentColors].
 */
@Composable
fun AppTheme(settings: AppearanceSettings, content: @Composable () -> Unit) {
    val dark = when (settings.themeMode) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        else -> isSystemInDarkTheme()
    }
    val custom = settings.customAccentArgb
    val accent = if (custom != null) Color(custom) else Color((if (dark) settings.accent.darkColor else settings.accent.lightColor).toULong())
    val colorScheme = if (dark) darkColorScheme(primary = accent) else lightColorScheme(primary = accent)
    val accents = if (custom != null) AccentColors(accent.value.toLong(), accent.value.toLong()) else AccentColors(settings.accent.lightColor, settings.accent.darkColor)
    CompositionLocalProvider(LocalAccentColors provides accents) {
        MaterialTheme(colorScheme, AppShapes, AppTypography, content)
    }
}
