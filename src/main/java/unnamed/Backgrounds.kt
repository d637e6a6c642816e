// Bridge to the real Compose function: its JVM name is mangled (value-class parameters),
// so the Java callers cannot call it directly. Raw Dp floats / packed Color longs are converted here.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Backgrounds {
    /** Modifier.background(color: Color, shape) */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(brush, shape) with the compiler's default mask (2 = shape default, 4 = alpha default) */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}
