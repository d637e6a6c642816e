// Bridge to the real Compose type: its members are mangled (value classes), so the Java
// callers cannot call them directly. Raw packed longs are converted here.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object SolidBrush {
    /** SolidColor(color) (its constructor takes a Color value class) */
    @JvmStatic fun of(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
