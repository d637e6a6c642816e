package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brimetec.reader.ui.theme.ThemeMode

/** The app's shapes (MaterialTheme's, as ChatContentLambda case 12 passes them); their values did not survive, so Material's defaults. */
@JvmField
val AppShapes = Shapes()

/** The app's type scale (ChatContentLambda case 12); its values did not survive, so Material's defaults. */
@JvmField
val AppTypography = Typography()

/**
 * The app's theme (ChatContentLambda case 13 restarts it, case 12 is its MaterialTheme call): dark
 * by [AppearanceSettings.themeMode] (SYSTEM follows the device), primary colour the custom accent if
 * one is set, else the accent preset's colour for the light or the dark theme.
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
    MaterialTheme(colorScheme, AppShapes, AppTypography, content)
}
