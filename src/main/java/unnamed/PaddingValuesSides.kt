// Bridge to Compose's PaddingValues: calculateLeftPadding/calculateRightPadding return Dp (a value
// class), so their JVM names carry a suffix; the Java callers get the raw Dp value here.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

object PaddingValuesSides {
    /** calculateLeftPadding(layoutDirection).value */
    @JvmStatic fun left(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateLeftPadding(layoutDirection).value

    /** calculateRightPadding(layoutDirection).value */
    @JvmStatic fun right(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateRightPadding(layoutDirection).value
}
