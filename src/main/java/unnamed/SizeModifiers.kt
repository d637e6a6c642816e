// Bridge to the real Compose function: its JVM name is mangled (value-class parameters),
// so the Java callers cannot call it directly. Raw Dp floats / packed Color longs are converted here.
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeModifiers {
    /** Modifier.size(size) */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.size(width, height) */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** Modifier.width(width) */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.height(height) */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.widthIn(min, max) with the compiler's default mask (bit set = Dp.Unspecified) */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(
            min = if (mask and 1 != 0) Dp.Unspecified else Dp(min),
            max = if (mask and 2 != 0) Dp.Unspecified else Dp(max),
        )

    /** Modifier.heightIn(min, max) with the compiler's default mask (bit set = Dp.Unspecified) */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else Dp(min),
            max = if (mask and 2 != 0) Dp.Unspecified else Dp(max),
        )

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) with the default mask */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            minWidth = if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
            minHeight = if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
            maxWidth = if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            maxHeight = if (mask and 8 != 0) Dp.Unspecified else Dp(maxHeight),
        )
}
