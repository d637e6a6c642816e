package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local that carries the app's [TypeScale]; the app theme provides it. */
object TypeScales {
    @JvmField
    val local: ProvidableCompositionLocal<TypeScale> = staticCompositionLocalOf { error("No TypeScale provided") }
}
