@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * What foundation's ContentInViewNode reads in each frame of its bring-into-view animation
 * (ActionFunction case 7): its reverseDirection and its ScrollingLogic. Both are private fields of
 * the node, so this holds them, with the ScrollingLogic conversions as Java-callable longs (packed
 * Offsets). scrollBy is the animation's NestedScrollScope.scrollBy with UserInput (inlined in the
 * merged lambda as ScrollingLogic's private performScroll on its outer scope).
 */
class ContentInViewScroll(
    @JvmField val reverseDirection: Boolean,
    @JvmField val scrollingLogic: ScrollingLogic,
) {
    fun toOffset(delta: Float): Long = with(scrollingLogic) { delta.toOffset() }.packedValue

    fun reverseIfNeeded(offset: Long): Long = with(scrollingLogic) { Offset(offset).reverseIfNeeded() }.packedValue

    fun toFloat(offset: Long): Float = with(scrollingLogic) { Offset(offset).toFloat() }

    fun scrollBy(scope: NestedScrollScope, offset: Long): Long =
        scope.scrollBy(Offset(offset), NestedScrollSource.UserInput).packedValue
}
