package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local that carries the app's [ColorPalette]; the app theme provides it. */
object ColorLocal {
    @JvmField
    val KEY: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { error("No ColorPalette provided") }
}
