// Bridge to the real Compose function: its JVM name is mangled (value-class parameters),
// so the Java callers cannot call it directly. Raw Dp floats are converted here.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

object LayoutSpecs {
    /**
     * PaddingValues(start, top, end, bottom) as R8 left ContentPane's call: one of the three first
     * sides is gone, and the compiler's default mask (bit set = 0.dp default) covers the other two;
     * the last value is the bottom.
     */
    @JvmStatic fun padding(start: Float, top: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            start = if (mask and 1 != 0) Dp(0f) else Dp(start),
            top = if (mask and 2 != 0) Dp(0f) else Dp(top),
            bottom = Dp(bottom),
        )
}
